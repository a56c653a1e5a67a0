// Stand-in for Google Mobile Ads, which can't be had here: no ad network is reached.
package com.google.android.gms.ads;

/**
 * Hears of an ad's events; callers override what they need.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}

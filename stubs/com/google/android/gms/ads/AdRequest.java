// Stand-in for Google Mobile Ads, which can't be had here: no ad network is reached.
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing, as no ad network is asked.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads, which can't be had here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner ad view for layouts. Its loaded ad is blank, so it shows nothing.
 */
public class AdView extends View {
    private boolean mLoaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }
}

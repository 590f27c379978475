// Stand-in for com.google.android.gms.ads.BaseAdView of the Google Mobile Ads SDK: a banner is a
// plain, blank FrameLayout of its size's height; loading, pausing and resuming show nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * A second call does not throw here, unlike the SDK.
     */
    public void setAdSize(AdSize adSize) {
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}

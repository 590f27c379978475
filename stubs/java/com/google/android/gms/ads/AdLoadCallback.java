// Stand-in for com.google.android.gms.ads.AdLoadCallback of the Google Mobile Ads SDK. The app's
// callbacks take the loaded ad as an Object, so this callback is not generic.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd of the Google Mobile Ads SDK: a load
// answers on the main thread with a blank ad; show reports it shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.FullScreenAds;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        FullScreenAds.onMainThread(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is drawn; the SDK shows the ad over this activity.
     */
    public void show(Activity activity) {
        FullScreenAds.show(callback, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}

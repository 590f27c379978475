package app.ads;

import android.content.Context;

import adcommon.AdError;

import app.core.Unit;
import app.function.Producer;

import ads.AdRequest;
import ads.FullScreenContentCallback;

import interstitial.InterstitialAd;

import runtime.Intrinsics;

public final class InterstitialRetryCallback extends FullScreenContentCallback {
    public InterstitialRetryCallback(Producer<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final Producer<Unit> onDismiss;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show drops the ad without calling onDismiss or loading another.
        AppContextHolder.interstitialAd = null;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before onDismiss runs, so that code sees no interstitial held.
        AppContextHolder.interstitialAd = null;
        onDismiss.produce();
        // A replacement loads only while requests are allowed and a context is set; otherwise none
        // is held after dismissal.
        if (!AppContextHolder.canRequest || AppContextHolder.appContext == null) return;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Context context = AppContextHolder.appContext;
        Intrinsics.checkNotNull(context);
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback());
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}

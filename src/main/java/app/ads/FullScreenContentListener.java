package app.ads;

import android.util.Log;

import adcommon.AdError;

import app.core.Unit;
import app.function.Producer;

import ads.FullScreenContentCallback;

public final class FullScreenContentListener extends FullScreenContentCallback {
    public FullScreenContentListener(Producer<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final Producer<Unit> onDismiss;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdsManager", "Ad dismissed fullscreen content.");
        // The rewarded ad is dropped before onDismiss runs; no new one is loaded here.
        AppContextHolder.rewardedAd = null;
        onDismiss.produce();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Only logs: rewardedAd stays set and onDismiss is not called.
        Log.e("AdsManager", "Ad failed to show fullscreen content.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AdsManager", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdClicked() {
        Log.d("AdsManager", "Ad was clicked.");
    }
    @Override
    public void onAdImpression() {
        Log.d("AdsManager", "Ad recorded an impression.");
    }
}

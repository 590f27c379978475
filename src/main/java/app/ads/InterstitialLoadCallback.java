package app.ads;

import ads.LoadAdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load leaves no interstitial held, not even an earlier one.
        AppContextHolder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        AppContextHolder.interstitialAd = (InterstitialAd) ad;
    }
}

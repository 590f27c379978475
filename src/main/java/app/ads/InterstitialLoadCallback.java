/*
 * Load callback that stores a loaded interstitial in AppContextHolder.interstitialAd, or clears it
 * when loading fails.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppContextHolder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The loaded object is cast to InterstitialAd; the shared field holds the latest one.
        AppContextHolder.interstitialAd = (InterstitialAd) ad;
    }
}

/*
 * Load callback for rewarded ads that stores the loaded ad in AppContextHolder.rewardedAd, or sets
 * it to null on failure, logging each outcome.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppContextHolder.rewardedAd = null;
        Log.d("AdsManager", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded(Object obj) {
        // The loaded object must be a RewardedAd, or this cast throws.
        RewardedAd rewardedAd = (RewardedAd) obj;
        AppContextHolder.rewardedAd = rewardedAd;
        Log.d("AdsManager", "onAdLoaded");
    }
}

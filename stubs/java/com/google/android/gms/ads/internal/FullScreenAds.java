// Part of the Google Mobile Ads stand-in, shared by its full-screen ads (InterstitialAd, RewardedAd,
// AppOpenAd): answers on the main thread, and plays a show's callbacks in the SDK's order.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class FullScreenAds {
    public static void onMainThread(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void show(FullScreenContentCallback callback, OnUserEarnedRewardListener rewardListener) {
        onMainThread(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {});
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}

package app.ads;

import android.content.Context;
import android.os.CountDownTimer;

import interstitial.InterstitialAd;

import rewarded.RewardedAd;

/**
 * Static state shared by the ad callbacks; canRequest starts true.
 */
public final class AppContextHolder {
    public static Context appContext;

    public static RewardedAd rewardedAd;
    public static CountDownTimer timer;
    public static boolean canRequest = true;
    public static InterstitialAd interstitialAd;
}

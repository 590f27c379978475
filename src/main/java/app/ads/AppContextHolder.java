package app.ads;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Static state shared by the ad callbacks; canRequest starts true.
 */
public final class AppContextHolder {
    public static Context appContext;

    public static RewardedAd rewardedAd;
    public static CountDownTimer timer;
    public static boolean canRequest = true;
    public static InterstitialAd interstitialAd;
    // Set from the app status (IS_SHOW_ADD, isReleaseV50); the reader shows ad rows only when both are on.
    public static boolean adsEnabled;
    public static boolean isVersionProductions;
}

package app.ads;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadTimer extends CountDownTimer {
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public ReloadTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Not used, so just ignore.
    }

    @Override
    public void onFinish() {
        // Requests become allowed again when the countdown ends.
        AppContextHolder.canRequest = true;
        // Cancels whichever timer the holder references and clears it, so the holder no longer
        // keeps it.
        if (AppContextHolder.timer != null) AppContextHolder.timer.cancel();
        AppContextHolder.timer = null;

        // Loads only when no rewarded ad is held and a context exists; RewardedAdCallback stores
        // the result in the holder.
        if (AppContextHolder.rewardedAd == null && AppContextHolder.appContext != null
                && AppContextHolder.canRequest) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            Context context = AppContextHolder.appContext;
            Intrinsics.checkNotNull(context);
            RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdCallback());
        }
    }
}

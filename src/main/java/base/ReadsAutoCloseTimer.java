/*
 * Countdown for ReadsNewActivity that does nothing on each tick and sets the activity's
 * rewardEarned flag when the given duration runs out. The caller chooses the duration and the
 * interval and must call start.
 */
package base;

import android.os.CountDownTimer;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public final class ReadsAutoCloseTimer extends CountDownTimer {
    public final ReadsNewActivity activity;

    public ReadsAutoCloseTimer(ReadsNewActivity readsNewActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = readsNewActivity;
    }

    @Override
    public void onFinish() {
        // A timer cancelled before the end never gets here, so rewardEarned keeps its earlier
        // value.
        this.activity.rewardEarned = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}

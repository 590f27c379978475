package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener of the reader's rewarded ad; the reward only logs, the row refreshes on dismissal.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    /**
     * The listener holds no fields, so one shared instance can serve every rewarded ad without
     * carrying state between them.
     */
    public static final RewardEarnedListener INSTANCE = new RewardEarnedListener();

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        Log.d("AdsManager", "The user earned the reward.");
    }
}

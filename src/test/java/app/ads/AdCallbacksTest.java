package app.ads;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The details screen's interstitial and the reader's rewarded ad, through the app's ad callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest extends AppProcessTest {
    private Activity activity;

    /**
     * The holder is static, so every test resets it; otherwise an ad or timer from one test would
     * leak into the next.
     */
    @Before
    public void resetHolder() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        AppContextHolder.canRequest = true;
        AppContextHolder.timer = null;
        AppContextHolder.interstitialAd = null;
        AppContextHolder.rewardedAd = null;
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    /**
     * Runs everything posted to the main looper so far, so callbacks posted there finish before
     * the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialIsKeptThenReloadedAfterDismissal() {
        // The load callback is what stores the loaded ad in the holder.
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        idle();
        InterstitialAd first = AppContextHolder.interstitialAd;
        assertNotNull(first);
        // The pending action (opening the reader) runs on dismissal, with the shown ad already dropped.
        List<Object> heldOnDismiss = new ArrayList<>();
        first.setFullScreenContentCallback(new InterstitialRetryCallback(() -> {
            heldOnDismiss.add(AppContextHolder.interstitialAd);
            return Unit.INSTANCE;
        }));
        first.show(activity);
        idle();
        assertEquals(1, heldOnDismiss.size());
        // Null shows the shown ad was dropped before the pending action ran.
        assertNull(heldOnDismiss.get(0));
        assertNotNull(AppContextHolder.interstitialAd);
        // A fresh ad was loaded, not the shown one stored back.
        assertNotSame(first, AppContextHolder.interstitialAd);

        // While requests are held back, a dismissal loads no replacement; a failed load drops the held ad.
        AppContextHolder.canRequest = false;
        InterstitialAd second = AppContextHolder.interstitialAd;
        second.setFullScreenContentCallback(new InterstitialRetryCallback(() -> Unit.INSTANCE));
        second.show(activity);
        idle();
        assertNull(AppContextHolder.interstitialAd);
        // A stale ad is put back only to check that a failed load clears it.
        AppContextHolder.interstitialAd = first;
        // The callbacks must accept a null error.
        new InterstitialLoadCallback().onAdFailedToLoad(null);
        assertNull(AppContextHolder.interstitialAd);

        // A show that fails still opens the reader, and another ad loads.
        AppContextHolder.canRequest = true;
        int[] opened = {0};
        // The failure path must still run the pending action once.
        new InterstitialRetryCallback(() -> {
            opened[0]++;
            return Unit.INSTANCE;
        }).onAdFailedToShowFullScreenContent(null);
        idle();
        assertEquals(1, opened[0]);
        assertNotNull(AppContextHolder.interstitialAd);
    }

    @Test
    public void rewardedAdLoadsWhenTheCountdownEndsAndIsDroppedAfterTheReward() {
        // After a rewarded show, requests stay off for the 30-minute countdown, which then loads the next ad.
        AppContextHolder.canRequest = false;
        // 1800000 ms is 30 minutes, ticking every 1000 ms. After 29 minutes requests are still
        // off; 2 more (31 in all) pass the end.
        AppContextHolder.timer = new ReloadTimer(1800000L, 1000L).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertFalse(AppContextHolder.canRequest);
        assertNull(AppContextHolder.rewardedAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Runs the load that the finished countdown posted.
        idle();
        assertTrue(AppContextHolder.canRequest);
        // The finished timer is cleared, so a new countdown can start.
        assertNull(AppContextHolder.timer);
        RewardedAd ad = AppContextHolder.rewardedAd;
        assertNotNull(ad);

        int[] dismissals = {0};
        ad.setFullScreenContentCallback(new FullScreenContentListener(() -> {
            dismissals[0]++;
            return Unit.INSTANCE;
        }));
        // The reward listener writes the log line checked at the end.
        ad.show(activity, RewardEarnedListener.INSTANCE);
        idle();
        assertEquals(1, dismissals[0]);
        assertNull(AppContextHolder.rewardedAd);

        // A rewarded ad that fails to show is dropped, and the reader goes on as after a dismissal.
        AppContextHolder.rewardedAd = ad;
        new FullScreenContentListener(() -> {
            dismissals[0]++;
            return Unit.INSTANCE;
        }).onAdFailedToShowFullScreenContent(null);
        assertEquals(2, dismissals[0]);
        assertNull(AppContextHolder.rewardedAd);
        assertTrue(ShadowLog.getLogsForTag("AdsManager").stream().anyMatch(log -> log.msg.contains("earned the reward")));
    }
}

/*
 * Full-screen callback for the rewarded ad. On dismissal or a failed show it clears the shared
 * AppContextHolder.rewardedAd and then runs the caller's onDismiss action. The other events only
 * log.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenContentListener extends FullScreenContentCallback {
    public FullScreenContentListener(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final Function0<Unit> onDismiss;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdsManager", "Ad dismissed fullscreen content.");
        // Clearing first means that, by the time onDismiss runs, no stale ad remains, and
        // ReloadTimer's null check lets a new one load.
        AppContextHolder.rewardedAd = null;
        onDismiss.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The ad that failed is dropped and the caller's action still runs, as on dismissal.
        Log.e("AdsManager", "Ad failed to show fullscreen content.");
        AppContextHolder.rewardedAd = null;
        onDismiss.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AdsManager", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdClicked() {
        Log.d("AdsManager", "Ad was clicked.");
    }
    @Override
    public void onAdImpression() {
        Log.d("AdsManager", "Ad recorded an impression.");
    }
}

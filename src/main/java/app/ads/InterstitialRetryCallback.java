/*
 * Full-screen callback for an interstitial. After the ad ends, it drops the shared ad, runs
 * onDismiss, and starts loading the next interstitial. The load result reaches
 * AppContextHolder.interstitialAd through InterstitialLoadCallback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialRetryCallback extends FullScreenContentCallback {
    public InterstitialRetryCallback(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final Function0<Unit> onDismiss;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show ends as a dismissal does: the ad is dropped, onDismiss runs and another loads.
        AppContextHolder.interstitialAd = null;
        // Delegating reuses the dismissal path, so onDismiss runs exactly once per failure and a
        // reload is attempted.
        onAdDismissedFullScreenContent();
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AppContextHolder.interstitialAd = null;
        onDismiss.invoke();
        // onDismiss has already run by here. The reload is skipped while canRequest is false or no
        // app context is stored.
        if (!AppContextHolder.canRequest || AppContextHolder.appContext == null) return;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Context context = AppContextHolder.appContext;
        // This cannot fail after the null test above; it only asserts the field's nullability.
        Intrinsics.checkNotNull(context);
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback());
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}

/*
 * Full-screen callback for an app-open ad. When the ad is dismissed or fails to show, it notifies
 * the activity if that activity is still reachable and implements DismissListener. It then clears
 * the manager's ad, releases the showing flag and starts loading a replacement. Both paths reset
 * the same state, so a failed show leaves the manager ready for the next attempt just as a
 * dismissal does. No action is taken when the ad is shown.
 */
package vn.talrolor;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ApplicationDelegate$AppOpenAdManager$AppOpenAdCallback extends FullScreenContentCallback {
    public final java.lang.ref.WeakReference<android.app.Activity> activityRef;
    public final vn.talrolor.ApplicationDelegate.AppOpenAdManager manager;

    @java.lang.Override
    public void onAdDismissedFullScreenContent() {
        android.app.Activity activity = this.activityRef.get();
        if (activity != null) {
            vn.talrolor.ApplicationDelegate.DismissListener dismissListener = (vn.talrolor.ApplicationDelegate.DismissListener) (activity instanceof vn.talrolor.ApplicationDelegate.DismissListener ? activity : null);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        vn.talrolor.ApplicationDelegate.AppOpenAdManager appOpenAdManager = this.manager;
        // The ad must be cleared before loadAd is called. loadAd skips loading while isAdAvailable
        // is true, and it is true for any non-null ad younger than four hours.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadAd();
    }

    @java.lang.Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        android.app.Activity activity = this.activityRef.get();
        if (activity != null) {
            vn.talrolor.ApplicationDelegate.DismissListener dismissListener = (vn.talrolor.ApplicationDelegate.DismissListener) (activity instanceof vn.talrolor.ApplicationDelegate.DismissListener ? activity : null);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        vn.talrolor.ApplicationDelegate.AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadAd();
    }

    @java.lang.Override
    public void onAdShowedFullScreenContent() {
    }

    public ApplicationDelegate$AppOpenAdManager$AppOpenAdCallback(java.lang.ref.WeakReference<android.app.Activity> weakReference, vn.talrolor.ApplicationDelegate.AppOpenAdManager appOpenAdManager) {
        this.activityRef = weakReference;
        this.manager = appOpenAdManager;
    }
}

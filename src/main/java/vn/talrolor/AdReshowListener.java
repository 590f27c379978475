/*
 * Dismiss listener that forwards the dismissal to the tracked activity, but only while the ad
 * manager still reports an unexpired ad and the activity has not been collected. The activity is
 * held through a WeakReference, so this listener does not keep it alive.
 */
package vn.talrolor;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class AdReshowListener implements ApplicationDelegate.DismissListener {
    public final ApplicationDelegate.AppOpenAdManager manager;
    public final WeakReference<Activity> activityRef;

    public AdReshowListener(ApplicationDelegate.AppOpenAdManager manager, WeakReference<Activity> activityRef) {
        this.manager = manager;
        this.activityRef = activityRef;
    }

    @Override public void onDismiss() {
        if (manager.isAdAvailable()) {
            Activity activity = activityRef.get();
            if (activity != null) {
                ApplicationDelegate.DismissListener listener = (activity instanceof ApplicationDelegate.DismissListener) ? (ApplicationDelegate.DismissListener) activity : null;
                if (listener != null) listener.onDismiss();
            }
        }
    }
}

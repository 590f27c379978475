/*
 * Member-injection hook taking a NotifyActivity, in the same form as the splash hook that
 * SplashInjector calls.
 */
package base;

import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;

public interface NotifyActivityCallback {
    void injectNotifyActivity(NotifyActivity notifyActivity);
}

/*
 * Member-injection hook taking a ReadsNewActivity, in the same form as the splash hook that
 * SplashInjector calls.
 */
package base;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public interface ReadsActivityCallback {
    void injectReadsNewActivity(ReadsNewActivity readsNewActivity);
}

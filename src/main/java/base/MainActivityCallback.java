/*
 * Member-injection hook for MainActivity, of the same form as the splash hook that SplashInjector
 * calls on the activity component.
 */
package base;

import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public interface MainActivityCallback {
    void injectMainActivity(MainActivity mainActivity);
}

package base;

import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * Entry point through which SplashActivity receives its injected members.
 */
public interface SplashActivityCallback {
    /**
     * Fills the activity's injected members before they are used.
     */
    void injectSplashActivity(SplashActivity splashActivity);
}

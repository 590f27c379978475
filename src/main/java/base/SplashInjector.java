/*
 * Context-available listener that injects the splash activity once. On the first call it marks the
 * activity injected, gets the Hilt activity component, and calls injectSplashActivity on it
 * through SplashActivityCallback.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

public class SplashInjector implements OnContextAvailableListener {
    public final BaseSplashActivity activity;

    public SplashInjector(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so any later context callback is skipped. The cast
            // requires the activity to be a SplashActivity; any other subclass of the base would
            // throw ClassCastException here.
            activity.injected = true;
            ((SplashActivityCallback) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
        }
    }
}

/*
 * Performs NotifyActivity's member injection once, through the component cast to
 * NotifyActivityCallback.
 */
package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;

public class NotifyInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final NotifyHiltBase base;


    public NotifyInjectListener(NotifyHiltBase base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, when the context first becomes available.
        if (!base.injected) {
            // The flag is set before injecting. The cast throws unless base is a NotifyActivity.
            base.injected = true;
            ((NotifyActivityCallback) base.generatedComponent()).injectNotifyActivity((NotifyActivity) base);
        }
    }
}

/*
 * Performs ReadsNewActivity's member injection once, on the first context-available callback, via
 * the component cast to ReadsActivityCallback.
 */
package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public class ReadsNewInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableBindingActivity base;


    public ReadsNewInjectListener(InjectableBindingActivity base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, when the context first becomes available.
        if (!base.injected) {
            // The flag is set before injecting so repeated callbacks skip it. The cast throws
            // unless base is a ReadsNewActivity.
            base.injected = true;
            ((ReadsActivityCallback) base.generatedComponent()).injectReadsNewActivity((ReadsNewActivity) base);
        }
    }
}

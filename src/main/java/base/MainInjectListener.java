/*
 * Performs MainActivity's member injection once, through the component cast to
 * MainActivityCallback.
 */
package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public class MainInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainHiltBase base;


    public MainInjectListener(MainHiltBase base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, when the context first becomes available.
        if (!base.injected) {
            // The flag is set before injecting. The cast throws unless base is a MainActivity.
            base.injected = true;
            ((MainActivityCallback) base.generatedComponent()).injectMainActivity((MainActivity) base);
        }
    }
}

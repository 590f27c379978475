/*
 * Performs DetailsActivity's member injection once, when its context first becomes available.
 */
package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public class DetailsInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final DetailsHiltBase base;


    public DetailsInjectListener(DetailsHiltBase base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, when the context first becomes available.
        if (!base.injected) {
            // The flag goes up before injecting. The cast fails unless base is a DetailsActivity.
            base.injected = true;
            ((DetailsInjector) base.generatedComponent()).injectDetailsActivity((DetailsActivity) base);
        }
    }
}

package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Runs injection for the reading screen once a context is available.
 */
public class ReadsNewInjectListener implements d.b_2 {
    public final ReadsNewHiltBase base;


    public ReadsNewInjectListener(ReadsNewHiltBase base) {
        this.base = base;
    }

    @Override
    public void a(Context context) {
        // Inject only once, when the context first becomes available.
        if (!base.injected) {
            // Flag is set first so injection happens at most once.
            base.injected = true;
            ((ReadsNewInjector) base.f()).injectReadsNew((ReadsNewActivity) base);
        }
    }
}

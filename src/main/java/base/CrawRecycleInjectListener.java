/*
 * Injects ActivityCrawRecycleView's members once, on the first context-available callback.
 */
package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

public class CrawRecycleInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CrawRecycleHiltBase activity;


    public CrawRecycleInjectListener(CrawRecycleHiltBase activity) {
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, when the context first becomes available.
        if (!activity.injected) {
            // Raising the flag first keeps later callbacks from injecting again. The cast throws
            // ClassCastException unless activity is an ActivityCrawRecycleView.
            activity.injected = true;
            ((CrawRecycleInjector) activity.generatedComponent()).injectActivityCrawRecycleView((ActivityCrawRecycleView) activity);
        }
    }
}

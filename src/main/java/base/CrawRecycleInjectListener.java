package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

/**
 * Runs injection for the crawl screen once a context is available.
 */
public class CrawRecycleInjectListener implements d.b_2 {
    public final CrawRecycleHiltBase activity;


    public CrawRecycleInjectListener(CrawRecycleHiltBase activity) {
        this.activity = activity;
    }
    @Override
    public void a(Context context) {
        // Inject only once, when the context first becomes available.
        if (!activity.injected) {
            // Set before injecting so a repeated callback cannot inject twice.
            activity.injected = true;
            ((CrawRecycleInjector) activity.f()).injectCrawRecycle((ActivityCrawRecycleView) activity);
        }
    }
}

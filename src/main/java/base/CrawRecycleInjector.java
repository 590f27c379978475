/*
 * Injection entry point that CrawRecycleInjectListener casts the activity component to.
 */
package base;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

public interface CrawRecycleInjector {
    void injectActivityCrawRecycleView(ActivityCrawRecycleView activity);
}

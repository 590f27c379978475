/*
 * Injection entry point that DetailsInjectListener casts the activity component to.
 */
package base;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public interface DetailsInjector {
    void injectDetailsActivity(DetailsActivity activity);
}

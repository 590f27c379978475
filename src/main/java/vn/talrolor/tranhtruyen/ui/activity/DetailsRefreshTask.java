package vn.talrolor.tranhtruyen.ui.activity;

import java.lang.ref.WeakReference;

import oa.j_2;

/**
 * Refreshes the details screen without keeping it alive.
 */
public final class DetailsRefreshTask extends j_2 implements na.a_2 {
    public final WeakReference<DetailsActivity> reference;
    public DetailsRefreshTask(WeakReference<DetailsActivity> reference) {
        super(0);
        this.reference = reference;
    }
    @Override
    public Object c() {
        DetailsActivity activity = reference.get();
        // Does nothing once the activity has been collected.
        if (activity != null) {
            DetailsActivity.refreshData(activity);
        }
        return ea.l_2.a;
    }
}

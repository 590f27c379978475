/*
 * Zero-argument Kotlin function that opens the reader on a DetailsActivity held through a weak
 * reference. If the activity has already been collected it does nothing, and it returns Unit
 * either way.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Lambda;

public final class DetailsRefreshTask extends Lambda implements kotlin.jvm.functions.Function0 {
    public final WeakReference<DetailsActivity> reference;
    public DetailsRefreshTask(WeakReference<DetailsActivity> reference) {
        super(0);
        this.reference = reference;
    }
    @Override
    public Object invoke() {
        DetailsActivity activity = reference.get();
        if (activity != null) {
            DetailsActivity.openReader(activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}

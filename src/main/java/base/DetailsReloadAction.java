/*
 * Deferred action that opens the reader from DetailsActivity only while its weak reference still
 * holds the activity. After collection it is a no-op that returns Unit for Function0.
 */
package base;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public final class DetailsReloadAction extends Lambda implements Function0 {
    public final WeakReference<DetailsActivity> activityRef;

    public DetailsReloadAction(WeakReference<DetailsActivity> ref) {
        super(0);
        this.activityRef = ref;
    }

    @Override
    public Object invoke() {
        // A cleared reference yields null here, which skips openReader.
        DetailsActivity activity = this.activityRef.get();
        if (activity != null) {
            DetailsActivity.openReader(activity);
        }
        return Unit.INSTANCE;
    }
}

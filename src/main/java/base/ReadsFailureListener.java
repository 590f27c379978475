package base;

import com.google.android.gms.tasks.OnFailureListener;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Shared stateless listener. A failed save is neither logged nor retried.
 */
public final class ReadsFailureListener implements OnFailureListener {
    public static final ReadsFailureListener INSTANCE = new ReadsFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        int code = ReadsNewActivity.RESULT_CANCELED;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
    }
}

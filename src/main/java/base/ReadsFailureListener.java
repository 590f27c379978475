/*
 * Shared failure callback that, apart from the Kotlin null check, ignores the error, so a failed
 * link-list save from ReadsObserver ends silently.
 */
package base;

import com.google.android.gms.tasks.OnFailureListener;


public final class ReadsFailureListener implements OnFailureListener {
    public static final ReadsFailureListener INSTANCE = new ReadsFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
    }
}

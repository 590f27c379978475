/*
 * Logs a failed Play services task's exception text under the "==>About error" debug tag; one
 * shared INSTANCE serves as the failure listener.
 */
package base;

import android.util.Log;

public final class AboutErrorListener implements com.google.android.gms.tasks.OnFailureListener {
    public static final AboutErrorListener INSTANCE = new AboutErrorListener();

    @Override
    public final void onFailure(Exception exc) {
        int none = BaseActivity.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        String message = exc.toString();
        Log.d("==>About error", message);
    }
}

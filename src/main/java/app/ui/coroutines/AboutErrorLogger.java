/*
 * Holds a single shared Play Services failure listener that logs each exception at debug level
 * under the "==>About error" tag.
 */
package app.ui.coroutines;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class AboutErrorLogger implements OnFailureListener {

    public static final AboutErrorLogger INSTANCE = new AboutErrorLogger();

    @Override
    public final void onFailure(Exception exc) {


        int initialValue = AboutFragment.initialValue;

        Intrinsics.checkNotNullParameter(exc, "it");
        Log.d("==>About error", exc.toString());
    }

}

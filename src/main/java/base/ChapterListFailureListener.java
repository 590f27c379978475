/*
 * Shared, stateless failure callback that logs the exception's text under a debug tag; the Kotlin
 * check throws if a null exception is passed.
 */
package base;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;


public final class ChapterListFailureListener implements OnFailureListener {
    public static final ChapterListFailureListener INSTANCE = new ChapterListFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        Log.d("==>error listChapter", exc.toString());
    }
}

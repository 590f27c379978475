/*
 * Shared, stateless success callback for a Google Play services task that only writes a debug log
 * line; INSTANCE avoids a new object per task.
 */
package base;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;


public final class ChapterInsertSuccessListener implements OnSuccessListener {
    public static final ChapterInsertSuccessListener INSTANCE = new ChapterInsertSuccessListener();

    @Override
    public final void onSuccess(Object obj) {
        Log.d("==>insert listChapter", "success");
    }
}

/*
 * Success listener that writes "success" to the debug log under "==>Delete dup"; one shared
 * INSTANCE is reused.
 */
package base;

import android.util.Log;


public final class DeleteDupSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public static final DeleteDupSuccessListener INSTANCE = new DeleteDupSuccessListener();

    @Override
    public final void onSuccess(Object obj) {
        Log.d("==>Delete dup", "success");
    }
}

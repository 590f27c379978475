/*
 * Registers nothing. It ignores the callback and, only when debug logging is enabled for the
 * FirebaseCrashlytics tag, logs that registration failed.
 */
package app.breadcrumbs;

import android.util.Log;

public class BreadcrumbHandlerRegistrar implements BreadcrumbHandler {
    @Override
    public void register(BreadcrumbCallback callback) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}

package base;

import android.util.Log;

/**
 * Shared stateless failure listener that only logs the exception text.
 */
public final class AboutErrorListener implements e6.e_2 {
    public static final AboutErrorListener INSTANCE = new AboutErrorListener();

    @Override
    public final void a(Exception exc) {
        int none = BaseActivity.NONE;
        t2.r_2.f(exc, "it");
        String message = exc.toString();
        Log.d("==>About error", message);
    }
}

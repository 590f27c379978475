package app.ui.coroutines;

import android.util.Log;

import e6.e_2;
import t2.Intrinsics;

/**
 * Stateless, so the single INSTANCE can be shared. Errors are only written to the debug log.
 */
public final class AboutErrorLogger implements e_2 {

    public static final AboutErrorLogger INSTANCE = new AboutErrorLogger();

    @Override
    public final void a(Exception exc) {


        int initialValue = AboutFragment.initialValue;

        Intrinsics.f(exc, "it");
        Log.d("==>About error", exc.toString());
    }

}

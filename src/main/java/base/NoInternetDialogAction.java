package base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * Runs when the no-internet message is confirmed: the splash cannot go on, so it closes.
 */
public final class NoInternetDialogAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public NoInternetDialogAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only closes the splash; nothing here retries the connection.
        activity.finish();
        return Unit.INSTANCE;
    }
}

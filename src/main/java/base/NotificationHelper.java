package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Process-wide flags read across screens. Only isShowAll starts true; the rest start false.
 */
public final class NotificationHelper {
    public static boolean isFirstLoad;
    public static boolean isShowAll;
    public static boolean isNetworkOk;
    public static boolean isPremium;
    public static boolean isRated;
    public static boolean isDebug;
    static {
        isShowAll = true;
    }

    public static final void openInBrowser(Activity activity, String url) {
        t2.r_2.f(activity, "<this>");
        t2.r_2.f(url, "url");
        Uri uri = (va.j_2.q(url, "http://", false, 2) || va.j_2.q(url, "https://", false, 2)) ? Uri.parse(url) : Uri.parse(t2.r_2.k("http://", url));
        t2.r_2.e(uri, "parse(urlFormat)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        if (activity.getBaseContext() != null) {
            Context current = activity.getBaseContext();
            t2.r_2.d(current);
            // Starting only when an app resolves the intent avoids ActivityNotFoundException.
            if (intent.resolveActivity(current.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }
}

package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Process-wide flags read across screens. Only isShowAll, canSearch and syncEnabled start true;
 * the rest start false.
 */
public final class NotificationHelper {
    public static boolean isFirstLoad;
    public static boolean isShowAll;
    public static boolean isNetworkOk;
    public static boolean isPremium;
    public static boolean isRated;
    public static boolean isDebug;
    // Set from the AppStatusV1 node by ActivityHomeSnapshotListener: isUpdate, isReleaseV50 (the
    // site's lists rather than AllAnimeApp), isGetFirebaseData50 (reader pages from ListLinkPlayer),
    // AppReplay and isHost1 (IS_SHOW_ADD goes to app.ads.AppContextHolder.adsEnabled).
    public static boolean updateRequired;
    public static boolean enabled;
    public static boolean firebaseMode;
    public static boolean isAppReplay;
    public static String DATA_API;
    public static boolean runStartupTask;
    public static boolean canSearch;
    public static boolean crawlerMode;
    public static boolean crawlPaused;
    public static boolean crawlStopped;
    public static boolean syncEnabled;
    public static boolean isOffline;
    public static boolean useBitmapClone;
    static {
        isShowAll = true;
        canSearch = true;
        syncEnabled = true;
    }

    public static final void openInBrowser(Activity activity, String url) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) ? Uri.parse(url) : Uri.parse(Intrinsics.stringPlus("http://", url));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(urlFormat)");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (activity.getBaseContext() != null) {
            Context current = activity.getBaseContext();
            Intrinsics.checkNotNull(current);
            // Starting only when an app resolves the intent avoids ActivityNotFoundException.
            if (intent.resolveActivity(current.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }
}

package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.anime.ReadNewContainAdsModel;
import app.images.ImageUrls;
import app.images.PageFetcher;

import java.util.LinkedHashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.ComicSite;
import testing.Device;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * The README's start command: Robolectric hosts the app the way a phone would. The stand-in site
 * runs on this machine and the app's base URL points at it; the device is online. The launcher
 * activity of the manifest starts, every activity it starts is followed, and each screen is
 * printed with the texts it shows. From the main screen the notifications and followed lists are
 * opened, then the first comic of the grid is tapped, and on the details screen the first chapter,
 * so the reader is reached too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // App logs go to standard output, interleaved with the printed screens.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        PageFetcher.baseUrl = ComicSite.start();
        ImageUrls.imageHost = PageFetcher.baseUrl.replace("http://", "").replace("/", "");
        Device.network(app, true);
        // The system installs the manifest's providers before the first activity; Robolectric
        // leaves that to the host. The start-up provider brings the process lifecycle in.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The launcher activity declared in the manifest, as a phone would start it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        // At most eight screens are opened, and the walk stops on the first screen that leads
        // nowhere.
        for (int step = 0; step < 8 && screen != null; step++) {
            Intent next = Device.nextStarted(app);
            // Side screens are visited only when the main screen started nothing on its own.
            if (next == null && screen.getClass().getSimpleName().equals("MainActivity")) {
                visitSideScreens(screen);
            }
            // A screen that started an activity by itself is followed without a tap.
            if (next == null) {
                next = tapFirstItem(screen);
            }
            if (next == null) {
                break;
            }
            screen = open(next);
        }
        ComicSite.stop();
    }

    private Activity open(Intent intent) throws Exception {
        // The intent must name its component; a class that is not an Activity makes asSubclass
        // throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Device.settle(3000);
        print(activity);
        return activity;
    }

    /**
     * From the main screen, opens the notifications list (menu) and the followed list (the first
     * category chip), prints each, and comes back.
     */
    private void visitSideScreens(Activity main) throws Exception {
        System.out.println("-- menu: notifications");
        shadowOf(main).clickMenuItem(main.getResources().getIdentifier("action_notify", "id", main.getPackageName()));
        Intent notify = Device.nextStarted(app);
        if (notify != null) {
            // Side screens are finished so that the main screen stays the one the walk continues
            // from.
            open(notify).finish();
        }
        // The followed list opens from the first chip of the category row.
        View chip = firstRow(main.getWindow().getDecorView(), main.getResources().getIdentifier("rvType", "id", main.getPackageName()));
        if (chip != null) {
            System.out.println("-- tap: first category chip");
            chip.performClick();
            Intent followed = Device.nextStarted(app);
            if (followed != null) {
                open(followed).finish();
            }
        }
        Device.settle(500);
    }

    /** Taps the first row of the screen's main list: a comic of the home grid, a chapter of the details screen. */
    private Intent tapFirstItem(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        // Other screens have no list to tap, which ends the walk.
        String list = name.equals("MainActivity") ? "recycler_view" : name.equals("DetailsActivity") ? "recycler_view_details" : null;
        if (list == null) {
            return null;
        }
        View row = firstRow(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(list, "id", activity.getPackageName()));
        if (row == null) {
            return null;
        }
        System.out.println("-- tap: " + String.join(" | ", texts(row)));
        // Tapping the row starts the next screen; the walk picks up the intent it recorded.
        row.performClick();
        return Device.nextStarted(app);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        System.out.println("   [" + images(activity.getWindow().getDecorView()) + " images shown]");
        if (activity instanceof ReadsNewActivity) {
            // The reader's rows: the chapter's title row, then its page images, as paged so far.
            for (Object row : ((ReadsNewActivity) activity).getAdapter().snapshot().getItems()) {
                ReadNewContainAdsModel page = (ReadNewContainAdsModel) row;
                System.out.println("   row: " + (page.isAds ? "[ad]" : page.urlImage));
            }
        }
    }

    /** The distinct non-empty texts the view shows. */
    private static Set<String> texts(View view) {
        // Keeps first-seen order and drops repeats.
        Set<String> out = new LinkedHashSet<>();
        for (String text : Device.texts(view)) {
            if (!text.trim().isEmpty()) {
                out.add(text.trim());
            }
        }
        return out;
    }

    private static View firstRow(View view, int listId) {
        // The first attached child, which is the top row while the list has not been scrolled.
        if (view.getId() == listId && view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return ((RecyclerView) view).getChildAt(0);
        }
        // Depth-first; the first matching list found wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = firstRow(group.getChildAt(i), listId);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static int images(View view) {
        // Hidden or gone subtrees count nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (view instanceof ImageView) {
            Drawable image = ((ImageView) view).getDrawable();
            // Only a bitmap drawable that holds a bitmap counts; other drawables do not.
            return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap() != null ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += images(group.getChildAt(i));
            }
        }
        return count;
    }
}

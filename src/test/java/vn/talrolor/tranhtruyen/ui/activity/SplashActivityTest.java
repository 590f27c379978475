package vn.talrolor.tranhtruyen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AppContextHolder;
import app.anime.FcmModel;
import app.anime.ItemAnime;
import app.images.PageFetcher;
import base.ActivityLiveDataObserver;
import base.NotificationHelper;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.ComicSite;
import testing.AppProcessTest;
import testing.Device;
import vn.manga.comics.manhua.truyen.R;

/**
 * The launcher: the connection and AppStatusV1 check, the no-internet dialog, and the three routes
 * (chapter notification, push link, plain start) once the app-open ad or the 1 s timer is done.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, including those that never start ComicSite through routeFrom.
     */
    @After
    public void stopSite() {
        ComicSite.stop();
    }

    /**
     * Launches the splash with ComicSite up and the network on, and returns the first activity the
     * launch starts. PageFetcher.baseUrl is set before the build, so every fetch the launch makes
     * goes to ComicSite.
     */
    private Intent routeFrom(Intent launch) throws Exception {
        PageFetcher.baseUrl = ComicSite.start();
        Device.network(app, true);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return Device.nextStarted(app);
    }

    @Test
    public void offlineShowsNoInternetDialogThatClosesTheSplash() throws Exception {
        // The network is off before the build, so the connection check at create already sees no
        // connection.
        Device.network(app, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1500 ms is past the 1 s timer, so the null check below shows that the offline route
        // starts nothing at all.
        Device.settle(1500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.no_internet), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run before the finishing check.
        Device.settle(50);
        assertTrue(splash.isFinishing());
    }

    /** AppStatusV1 sets the process flags; with isUpdate on, the next screen only asks for the update. */
    @Test
    public void plainStartAppliesAppStatusAndOpensMain() throws Exception {
        // Both values are written before routeFrom, so the status read during the launch sees
        // them.
        FirebaseDatabase.getInstance().getReference().child("AppStatusV1/isGetFirebaseData50").setValue(true);
        FirebaseDatabase.getInstance().getReference().child("AppStatusV1/isUpdate").setValue(true);
        Intent next = routeFrom(new Intent(app, SplashActivity.class));

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("MyFirebaseMsgService"));
        assertTrue(NotificationHelper.enabled);
        assertTrue(NotificationHelper.firebaseMode);
        assertTrue(NotificationHelper.updateRequired);
        assertTrue(AppContextHolder.adsEnabled);
        assertEquals("localhost", NotificationHelper.DATA_API);
        // The launch stores an online-until time later than now; SyncWorkersTest moves this same
        // value back to make its workers due.
        long onlineUntil = app.getSharedPreferences(app.getString(R.string.preference_time_onl), 0).getLong("KeyNotifyUserOnl", 0);
        assertTrue(onlineUntil > System.currentTimeMillis());

        // Built from the routed intent. With updateRequired set, the screen shows only the update
        // dialog and never inflates rlBaseContainer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.update_anime), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(main.findViewById(R.id.rlBaseContainer));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle(50);
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutAppStatusTheSplashStillOpensMain() throws Exception {
        // A null value removes the whole AppStatusV1 node, so this route runs with no status at
        // all.
        FirebaseDatabase.getInstance().getReference().child("AppStatusV1").setValue(null);
        assertEquals(MainActivity.class.getName(), routeFrom(new Intent(app, SplashActivity.class)).getComponent().getClassName());
    }

    @Test
    public void pushWithHrefOpensMainWhichOpensTheLink() throws Exception {
        Intent push = new Intent(app, SplashActivity.class).putExtra("href", "example.com/khuyen-mai");
        Intent next = routeFrom(push);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("example.com/khuyen-mai", ((FcmModel) next.getParcelableExtra("MyFirebaseMsgService")).href);

        // Registers an activity for exactly the URI MainActivity should open, so that view intent
        // resolves.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/khuyen-mai")), browser);
        Robolectric.buildActivity(MainActivity.class, next).setup();
        Intent opened = Device.nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/khuyen-mai", opened.getDataString());
    }

    @Test
    public void chapterNotificationOpensDetailsOfThatComic() throws Exception {
        ItemAnime comic = new ItemAnime();
        comic.setTitle("Kiếm Thần Vô Song");
        comic.setHref("truyen-tranh/kiem-than-vo-song-101");
        Intent notification = new Intent(app, SplashActivity.class).putExtra("isNorifyChapter", true).putExtra("javaClass", comic);
        Intent next = routeFrom(notification);

        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isNorifyChapter", false));
        assertEquals(comic, next.getParcelableExtra("javaClass"));
    }

    /** Status 1 before an app-open ad has loaded: the 1 s timer, then the route to the main screen. */
    @Test
    public void statusOkWithoutAdRoutesAfterOneSecond() throws Exception {
        // Only created: statuses are fed in by hand below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        new ActivityLiveDataObserver(splash).onChanged(1);
        // At 600 ms the 1 s timer has not fired yet; 600 + 700 = 1300 ms is past it.
        Device.settle(600);
        assertNull(shadowOf(app).getNextStartedActivity());
        Device.settle(700);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A cancelled AppStatusV1 read gives status 2, and the splash posts it back, which checks again. */
    @Test
    public void cancelledStatusReadIsRetried() throws Exception {
        // Puts an exception in FirebaseDatabase's loadError field, so the AppStatusV1 read ends
        // cancelled and gives status 2.
        Field loadError = FirebaseDatabase.class.getDeclaredField("loadError");
        loadError.setAccessible(true);
        loadError.set(FirebaseDatabase.getInstance(), new DatabaseException("Permission denied"));
        Device.network(app, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        List<Integer> statuses = new ArrayList<>();
        // Records every status in order, so the count of reads can be checked.
        splash.getViewModel().getStatusLiveData().observeForever(statuses::add);
        Device.settle(300);
        assertEquals(Arrays.asList(2), statuses);

        // Posting 2 back makes the splash read again. That adds a second 2 and still starts
        // nothing.
        new ActivityLiveDataObserver(splash).onChanged(2);
        Device.settle(300);
        assertEquals(Arrays.asList(2, 2), statuses);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

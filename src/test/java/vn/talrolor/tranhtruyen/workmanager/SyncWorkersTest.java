package vn.talrolor.tranhtruyen.workmanager;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.anime.ItemAnime;
import app.di.ApplicationComponent;
import app.images.PageFetcher;
import app.images.TasksRemoteDataSource;
import base.NotificationHelper;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.ComicSite;
import testing.Device;
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.ApplicationDelegate;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * The two chapter-sync workers, created through the app's worker factory and run against the
 * stand-in site over a comic followed and a comic read from the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the app's own component, so the test reads and writes rows through the repository
     * the app is built with.
     */
    private final TasksRemoteDataSource repository =
            ((ApplicationComponent) ((ApplicationDelegate) app).generatedComponent()).repository();

    @Before
    public void startSite() throws Exception {
        PageFetcher.baseUrl = ComicSite.start();
        // The splash normally sets this from AppStatusV1, but these tests never run the splash.
        NotificationHelper.enabled = true;
        Device.network(app, true);
    }

    @After
    public void stopSite() {
        ComicSite.stop();
    }

    private ItemAnime stored(String href) throws InterruptedException {
        // getDetailItem suspends, so it is run to completion here. The result is null for a comic
        // that is not stored, which readNewest relies on.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> repository.getDetailItem(href, continuation));
    }

    /** Opens the details screen of a grid row, as a tap does, once its chapters show. */
    private DetailsActivity details(View row) throws InterruptedException {
        // Drains every earlier start, so that nextStarted below returns the one made by this tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
        row.performClick();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, Device.nextStarted(app)).setup().get();
        RecyclerView chapters = details.findViewById(R.id.recycler_view_details);
        waitFor(() -> chapters.getChildCount() > 0);
        return details;
    }

    private static String href(DetailsActivity details) {
        return ((ItemAnime) details.getIntent().getParcelableExtra("javaClass")).getHref();
    }

    /** Reads the newest chapter: a tap on the first row of the details screen. */
    private void readNewest(DetailsActivity details) throws InterruptedException {
        // before is 0 for a comic not yet stored. Waiting for the time to change shows that the
        // tap was recorded.
        long before = stored(href(details)) == null ? 0 : stored(href(details)).getTime();
        ((RecyclerView) details.findViewById(R.id.recycler_view_details)).getChildAt(0).performClick();
        waitFor(() -> stored(href(details)) != null && stored(href(details)).getTime() != before);
    }

    /** Hours pass on the device: the times the app recorded move that far into the past. */
    private void hoursPass(int hours, String... hrefs) throws InterruptedException {
        // For 5 hours this is 18,000,000 ms.
        long passed = TimeUnit.HOURS.toMillis(hours);
        for (String href : hrefs) {
            // Each href must already be stored; an unknown one gives null here and fails.
            ItemAnime row = stored(href);
            row.setTime(row.getTime() - passed);
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> repository.update(row, continuation));
        }
        SharedPreferences online = app.getSharedPreferences(app.getString(R.string.preference_time_onl), 0);
        // commit writes synchronously, so a worker run right after reads the moved value.
        online.edit().putLong("KeyNotifyUserOnl", online.getLong("KeyNotifyUserOnl", 0) - passed).commit();
    }

    private static void waitFor(Callable<Boolean> condition) throws InterruptedException {
        try {
            // Up to 250 tries of 20 ms, which is 5 s of settling. The final check makes a timeout
            // fail as an assertion.
            for (int i = 0; i < 250 && !condition.call(); i++) {
                Device.settle(20);
            }
            assertTrue(condition.call());
        } catch (InterruptedException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            // Any other exception from the condition becomes a test failure.
            throw new AssertionError(e);
        }
    }

    /** Creates the worker the way WorkManager does, through the configuration's factory, and runs it. */
    private ListenableWorker.Result run(Class<?> workerClass) throws InterruptedException {
        Executor executor = Executors.newSingleThreadExecutor();
        androidx.work.WorkerFactory factory = ((ApplicationDelegate) app).getWorkManagerConfiguration().getWorkerFactory();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        CoroutineWorker worker = (CoroutineWorker) factory.createWorkerWithDefaultFallback(app, workerClass.getName(), parameters);
        assertEquals(workerClass, worker.getClass());
        // doWork suspends; runBlocking runs it to completion on the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
    }

    private int badge() {
        // Gives 0 while nothing has been counted.
        return app.getSharedPreferences(app.getString(R.string.numberBage), 0).getInt(app.getString(R.string.numberBageValue), 0);
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The workers post their chapter notification under id 1.
        return shadowOf(manager).getNotification(1);
    }

    private String posted() {
        Notification notification = notification();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return notification == null ? null
                : notification.extras.getString(Notification.EXTRA_TITLE) + " / " + notification.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void aNewChapterOfAFollowedAndOfAReadComicIsReportedOnceEach() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // Waits for more than one row, since rows 0 and 1 are both used.
        waitFor(() -> grid.getChildCount() > 1);
        DetailsActivity followed = details(grid.getChildAt(0));
        followed.findViewById(R.id.ivFollow).performClick();
        waitFor(() -> stored(href(followed)) != null && stored(href(followed)).isFollow());
        DetailsActivity read = details(grid.getChildAt(1));
        readNewest(read);
        ComicSite.addChapter("kiem-than-vo-song-101", "Chương 4: Trở về", 2);
        ComicSite.addChapter("co-nang-ban-ben-102", "Chương 3: Lá thư cuối", 2);

        // Just followed and read, with the app open: nothing is due yet.
        run(SynDataFollowPriori.class);
        run(SynDataNotifyWorkPriori.class);
        assertNull(posted());

        // Five hours back for both comics and for the online time makes both workers due.
        hoursPass(5, href(followed), href(read));
        assertEquals(ListenableWorker.Result.success(), run(SynDataFollowPriori.class));
        // Kept before posted(), since posted() cancels the notification.
        Notification notification = notification();
        assertEquals("Kiếm Thần Vô Song / New Chapter Chương 4: Trở về", posted());
        assertEquals("Chương 4: Trở về", stored(href(followed)).getLastChapter());
        assertTrue(stored(href(followed)).isNewAnimeUpdate());
        assertEquals(1, badge());
        assertEquals("SynDataChapter", notification.getChannelId());
        List<Intent> intents = List.of(shadowOf(notification.contentIntent).getSavedIntents());
        // The splash intent is the last of those the notification's intent holds.
        Intent splash = intents.get(intents.size() - 1);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isNorifyChapter", false));
        // Lets the ItemAnime extra be read back from the saved intent.
        splash.setExtrasClassLoader(ItemAnime.class.getClassLoader());
        assertEquals(href(followed), ((ItemAnime) splash.getParcelableExtra("javaClass")).getHref());

        assertEquals(ListenableWorker.Result.success(), run(SynDataNotifyWorkPriori.class));
        assertEquals("Cô Nàng Bàn Bên / New Chapter Chương 3: Lá thư cuối", posted());
        assertEquals("Chương 3: Lá thư cuối", stored(href(read)).getLastChapter());
        // The count grows by one for each reported comic: 1 after the followed comic, 2 after the
        // read one.
        assertEquals(2, badge());

        // Reported once; reading the newest chapter leaves nothing new either.
        readNewest(details(grid.getChildAt(1)));
        // Five more hours make both workers due again, so a silent run shows that nothing new is
        // left.
        hoursPass(5, href(followed), href(read));
        run(SynDataFollowPriori.class);
        run(SynDataNotifyWorkPriori.class);
        assertNull(posted());
        assertEquals(2, badge());
    }
}

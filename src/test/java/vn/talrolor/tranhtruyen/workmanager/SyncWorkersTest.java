package vn.talrolor.tranhtruyen.workmanager;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.anime.ItemAnime;
import app.di.ApplicationComponent;
import app.images.PageFetcher;
import app.images.TasksRemoteDataSource;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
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
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.ApplicationDelegate;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * The two chapter-sync workers, created through the app's worker factory and run against the
 * stand-in site over comics stored through the app's repository.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TasksRemoteDataSource repository =
            ((ApplicationComponent) ((ApplicationDelegate) app).generatedComponent()).repository();
    private static final long HOURS_AGO_5 = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5);

    @Before
    public void startSite() throws Exception {
        PageFetcher.baseUrl = ComicSite.start();
    }

    @After
    public void stopSite() {
        ComicSite.stop();
    }

    private void store(ItemAnime item) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> repository.saveItem(item, continuation));
    }

    private ItemAnime stored(String href) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> repository.getDetailItem(href, continuation));
    }

    private static ItemAnime comic(String title, String href, String lastChapter, long time, boolean read, boolean follow) {
        return new ItemAnime(title, "", "", href, read, lastChapter, time, "Manhua", "-1", false, follow, true, false, "");
    }

    /** Creates the worker the way WorkManager does, through the configuration's factory, and runs it. */
    private ListenableWorker.Result run(Class<?> workerClass) throws InterruptedException {
        Executor executor = Executors.newSingleThreadExecutor();
        androidx.work.WorkerFactory factory = ((ApplicationDelegate) app).getWorkManagerConfiguration().getWorkerFactory();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        CoroutineWorker worker = (CoroutineWorker) factory.createWorkerWithDefaultFallback(app, workerClass.getName(), parameters);
        assertEquals(workerClass, worker.getClass());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
    }

    private int badge() {
        return app.getSharedPreferences(app.getString(R.string.numberBage), 0).getInt(app.getString(R.string.numberBageValue), 0);
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void followWorkerUpdatesCountsAndNotifiesANewChapter() throws Exception {
        // Newest first: the comic already at its last chapter is checked first and left alone.
        ItemAnime upToDate = comic("Đêm Không Ngủ", "truyen-tranh/truyen-nguoi-lon-104", "Chương 1", HOURS_AGO_5 + 1000, false, true);
        store(upToDate);
        store(comic("Hiệp Sĩ Cuối Cùng", "truyen-tranh/hiep-si-cuoi-cung-107", "Chương 2", HOURS_AGO_5, false, true));
        store(comic("Kỵ Sĩ Rồng", "truyen-tranh/ky-si-rong-110", "Chương 1: Trứng rồng", HOURS_AGO_5, true, false));

        assertEquals(ListenableWorker.Result.success(), run(SynDataFollowPriori.class));

        assertEquals(upToDate, stored(upToDate.getHref()));
        assertFalse(stored("truyen-tranh/ky-si-rong-110").isNewAnimeUpdate());
        ItemAnime updated = stored("truyen-tranh/hiep-si-cuoi-cung-107");
        assertTrue(updated.getLastChapter(), updated.getLastChapter().startsWith("Chương 3"));
        assertTrue(updated.isNewAnimeUpdate());
        assertFalse(updated.isReadNewChapter());
        assertEquals(1, badge());

        Notification notification = notification();
        assertEquals("SynDataChapter", notification.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("SynDataChapter"));
        assertEquals("Hiệp Sĩ Cuối Cùng", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New Chapter " + updated.getLastChapter(), notification.extras.getString(Notification.EXTRA_TEXT));
        PendingIntent tap = notification.contentIntent;
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        List<Intent> intents = List.of(shadowOf(tap).getSavedIntents());
        Intent splash = intents.get(intents.size() - 1);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isNorifyChapter", false));
        splash.setExtrasClassLoader(ItemAnime.class.getClassLoader());
        assertEquals(updated.getHref(), ((ItemAnime) splash.getParcelableExtra("javaClass")).getHref());
    }

    @Test
    public void notifyWorkerChecksReadComicsAndSkipsWhileTheUserIsOnline() throws Exception {
        store(comic("Kỵ Sĩ Rồng", "truyen-tranh/ky-si-rong-110", "Chương 1: Trứng rồng", HOURS_AGO_5, true, false));
        // An open screen marks the user online: both workers then leave everything alone.
        Robolectric.buildActivity(NotifyActivity.class).setup();
        run(SynDataFollowPriori.class);
        run(SynDataNotifyWorkPriori.class);
        assertFalse(stored("truyen-tranh/ky-si-rong-110").isNewAnimeUpdate());
        assertNull(notification());
        assertEquals(0, badge());

        app.getSharedPreferences(app.getString(R.string.preference_time_onl), 0).edit().putLong("KeyNotifyUserOnl", 0L).commit();
        assertEquals(ListenableWorker.Result.success(), run(SynDataNotifyWorkPriori.class));
        ItemAnime updated = stored("truyen-tranh/ky-si-rong-110");
        assertTrue(updated.getLastChapter(), updated.getLastChapter().startsWith("Chương 2"));
        assertTrue(updated.isNewAnimeUpdate());
        assertEquals(1, badge());
        assertEquals("Kỵ Sĩ Rồng", notification().extras.getString(Notification.EXTRA_TITLE));
    }
}

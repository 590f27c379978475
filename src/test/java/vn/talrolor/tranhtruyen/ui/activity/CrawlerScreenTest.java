package vn.talrolor.tranhtruyen.ui.activity;

import static testing.Device.settle;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.Chapter;
import app.anime.ItemAnime;
import app.bootstrap.TextUtilsKt;
import app.di.ApplicationComponent;
import app.images.PageFetcher;
import app.images.TasksRemoteDataSource;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import base.NotificationHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.site.ComicSite;
import testing.Device;
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.ApplicationDelegate;

/** The crawler screen, started by an explicit intent, over the stand-in site's search page. */
@RunWith(RobolectricTestRunner.class)
public class CrawlerScreenTest extends AppProcessTest {
    /**
     * The two titles the site's search page lists, in this order.
     */
    private static final String FIRST = "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi";
    private static final String SECOND = "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi Phần 2";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startSite() throws Exception {
        // Each test starts its own site and points the fetcher at that site's base URL.
        PageFetcher.baseUrl = ComicSite.start();
    }

    @After
    public void stopSite() {
        ComicSite.stop();
    }


    private ActivityCrawRecycleView openWithResults() throws InterruptedException {
        ActivityCrawRecycleView activity = Robolectric.buildActivity(ActivityCrawRecycleView.class,
                new Intent(app, ActivityCrawRecycleView.class)).setup().get();
        // Up to 150 rounds of 20 ms, about three seconds, until both results are bound.
        for (int i = 0; i < 150 && activity.getRecyclerView().getChildCount() < 2; i++) {
            settle(20);
        }
        return activity;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private static String href(Intent intent) {
        // Without ItemAnime's class loader, the parcelable extra cannot be unmarshalled.
        intent.setExtrasClassLoader(ItemAnime.class.getClassLoader());
        return ((ItemAnime) intent.getParcelableExtra("javaClass")).getHref();
    }

    @Test
    public void listsTheSearchAndOpensDetailsByTapAndByTheWalk() throws Exception {
        ActivityCrawRecycleView activity = openWithResults();
        RecyclerView list = activity.getRecyclerView();
        assertEquals(List.of(FIRST, SECOND), titles(list));

        ShadowActivity shadow = shadowOf(activity);
        list.getChildAt(1).performClick();
        Intent tapped = shadow.getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("truyen-tranh/ong-xa-ket-hon-thu-phan-2-114", href(tapped));

        // Drains the for-result queue, so the next entry read is the walk's first start.
        while (shadow.getNextStartedActivityForResult() != null) {
            // the tap's start is recorded here too
        }
        // The walk opens one details screen per tick, waiting for each to report back.
        activity.findViewById(R.id.btAddAutoFirebase).performClick();
        // 2600 ms of main-looper time lets the walk's first tick pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        ShadowActivity.IntentForResult first = shadow.getNextStartedActivityForResult();
        assertEquals("truyen-tranh/ong-xa-ket-hon-thu-113", href(first.intent));
        assertEquals(989832, first.requestCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        // Another 2600 ms starts nothing, because the walk waits for the first screen's result.
        assertNull(shadow.getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());

        // Once the first screen reports back, the walk starts the second result. After the last
        // one, the crawler finishes.
        shadow.receiveResult(first.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("truyen-tranh/ong-xa-ket-hon-thu-phan-2-114", href(shadow.getNextStartedActivityForResult().intent));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheWalkTurnsTheReaderToSavingTheChapterLinks() throws Exception {
        Device.network(app, true);
        ActivityCrawRecycleView activity = openWithResults();
        ShadowActivity shadow = shadowOf(activity);
        activity.getRecyclerView().getChildAt(0).performClick();
        assertTrue(readFirstChapter(shadow.getNextStartedActivity()).getAdapter().getItemCount() > 0);
        // A plain tap leaves nothing under the chapter's key.
        assertNull(links().getResult().getValue());

        while (shadow.getNextStartedActivityForResult() != null) {
            // the tap's start is recorded here too
        }
        activity.findViewById(R.id.btAddAutoFirebase).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        readFirstChapter(shadow.getNextStartedActivityForResult().intent);
        // The walk's reader wrote the page URLs of chapter 1, in page order, under the cleaned
        // comic and chapter titles.
        String pages = PageFetcher.baseUrl + "img/ong-xa-ket-hon-thu-113/chap-1/";
        assertEquals(List.of(pages + "1.png", pages + "2.png"), links().getResult().getValue());
    }

    @Test
    public void aWalkedChapterWithoutATitleClosesTheReaderAndSavesNothing() throws Exception {
        Device.network(app, true);
        // Set directly; the base class puts crawlerMode back after the test.
        NotificationHelper.crawlerMode = true;
        // With an empty chapter title, the reader must close without writing anything under the
        // comic's key.
        Chapter untitled = new Chapter("", PageFetcher.baseUrl + "truyen-tranh/ong-xa-ket-hon-thu-113-chap-1.html", FIRST);
        ReadsNewActivity reader = Robolectric.buildActivity(ReadsNewActivity.class,
                new Intent(app, ReadsNewActivity.class).putExtra("javaClass", untitled)).setup().get();
        settle(2000);
        assertTrue(reader.isFinishing());
        assertNull(FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child(TextUtilsKt.removeSpecialChars(FIRST)).get().getResult().getValue());
    }

    /** Opens the details screen of the intent and taps its newest chapter; the reader it starts is opened. */
    private ReadsNewActivity readFirstChapter(Intent details) throws Exception {
        RecyclerView chapters = Robolectric.buildActivity(DetailsActivity.class, details).setup().get().findViewById(R.id.recycler_view_details);
        // Up to 250 rounds of 20 ms, about five seconds, until the chapter list has rows.
        for (int i = 0; i < 250 && chapters.getChildCount() == 0; i++) {
            settle(20);
        }
        // Drops the details screen's own start, so the next one read is the reader's.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the details screen's own start
        }
        chapters.getChildAt(0).performClick();
        ReadsNewActivity reader = Robolectric.buildActivity(ReadsNewActivity.class, Device.nextStarted(app)).setup().get();
        // Two seconds for the reader to fetch the chapter's pages.
        settle(2000);
        return reader;
    }

    private static Task<DataSnapshot> links() {
        return FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer")
                .child(TextUtilsKt.removeSpecialChars(FIRST)).child(TextUtilsKt.removeSpecialChars("Chương 1: Hợp đồng")).get();
    }

    @Test
    public void uploadWritesTheListTheHomeScreenReads() throws Exception {
        ActivityCrawRecycleView activity = openWithResults();
        activity.findViewById(R.id.btAddFirebase).performClick();
        settle(100);

        TasksRemoteDataSource repository = ((ApplicationComponent) ((ApplicationDelegate) app).generatedComponent()).repository();
        // fetchAllAnime is a suspend function, run to completion on a pool thread. This keeps the
        // test thread free to run the main looper while the read waits.
        CompletableFuture<List<ItemAnime>> read = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.fetchAllAnime(continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // About three seconds of settling while the read runs.
        for (int i = 0; i < 150 && !read.isDone(); i++) {
            settle(20);
        }
        List<ItemAnime> home = read.get();
        // Both search results were uploaded, in the order the list shows them.
        assertEquals(2, home.size());
        assertEquals(FIRST, home.get(0).getTitle());
        assertEquals("truyen-tranh/ong-xa-ket-hon-thu-phan-2-114", home.get(1).getHref());
    }
}

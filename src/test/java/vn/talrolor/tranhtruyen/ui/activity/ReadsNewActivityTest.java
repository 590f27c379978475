package vn.talrolor.tranhtruyen.ui.activity;

import static testing.Device.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.adapter.ReadsAdapter;
import app.ads.AppContextHolder;
import app.ads.RewardedAdCallback;
import app.anime.Chapter;
import app.anime.ChapterStore;
import app.anime.ItemAnime;
import app.anime.ReadNewContainAdsModel;
import app.binding.AdsBaseBinding;
import app.binding.RetryBaseBinding;
import app.bootstrap.TextUtilsKt;
import app.images.PageFetcher;

import base.NotificationHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.ComicSite;
import testing.AppProcessTest;
import testing.Device;
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.tranhtruyen.data.local.AppDb;
import vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori;

/**
 * The reader opened for a chapter of the stand-in site the way the details screen opens it: the
 * chapter in the "javaClass" extra and the title's chapters, newest first, in ChapterStore.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadsNewActivityTest extends AppProcessTest {
    private static final String TITLE = "Kiếm Thần Vô Song";
    private final Application app = RuntimeEnvironment.getApplication();
    private String site;

    @Before
    public void startSite() throws Exception {
        site = ComicSite.start();
        PageFetcher.baseUrl = site;
        Device.network(app, true);
        // Newest first. The reader continues with the entries before the opened chapter, so
        // chapter 1 leads to 2, then 3.
        ChapterStore.chapters = Arrays.asList(chapter(3), chapter(2), chapter(1));
        resetFlags();
    }

    /**
     * Drops the chapter list and resets the flags so the next test class starts clean.
     */
    @After
    public void stopSite() {
        ComicSite.stop();
        ChapterStore.chapters = null;
        resetFlags();
    }

    /** The app's flags and ad state start as in a fresh process, whatever ran before in this JVM. */
    private static void resetFlags() {
        NotificationHelper.crawlerMode = false;
        NotificationHelper.firebaseMode = false;
        NotificationHelper.enabled = false;
        AppContextHolder.adsEnabled = false;
        AppContextHolder.rewardedAd = null;
        AppContextHolder.canRequest = true;
        // Cancelled before it is dropped so that a countdown from an earlier test stops running.
        if (AppContextHolder.timer != null) {
            AppContextHolder.timer.cancel();
        }
        AppContextHolder.timer = null;
    }

    @Test
    public void readsTheChapterThenTheNextOnesAndRecordsTheChapterBeingRead() throws Exception {
        ItemAnime comic = new ItemAnime();
        comic.setTitle(TITLE);
        comic.setHref("truyen-tranh/kiem-than-vo-song-101");
        ReadsNewActivity reader = open(chapter(1));
        // Inserted after the reader opens, through onWorker because Room refuses the main thread.
        onWorker(() -> { AppDb.instance.comicDao().insertAnime(comic); return null; });

        // The chapter's pages in order, each chapter headed by its title, then the next chapters
        // (the entries before it in the newest-first list) until the newest.
        List<String> expected = new ArrayList<>();
        // Chapters 1 and 2 have 3 pages and chapter 3 has 4. With a heading row per chapter that
        // makes 1+3+1+3+1+4 = 13 items.
        for (int n = 1; n <= 3; n++) {
            expected.add(chapter(n).getTitle());
            for (int page = 1; page <= (n == 3 ? 4 : 3); page++) {
                expected.add(site + "img/kiem-than-vo-song-101/chap-" + n + "/" + page + ".png");
            }
        }
        RecyclerView list = reader.findViewById(R.id.recycler_view);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(reader.getAdapter().getItemCount() - 1, 0);
        settle(2000);
        assertEquals(expected, urls(reader));

        // A page's image comes from the site through Glide: the loading frame gives way to it.
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(5, 0);
        settle(2000);
        RetryBaseBinding page = (RetryBaseBinding) holder(list, 5).binding;
        assertNotNull(page.imageView.getDrawable());
        assertEquals(View.GONE, page.frameLayout.getVisibility());
        assertEquals(View.GONE, page.retryButton.getVisibility());

        // Drawing the list pins the title of the chapter at the top, which is recorded as the
        // chapter being read for the title.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        settle(1000);
        assertEquals(chapter(2).getTitle(), onWorker(() -> AppDb.instance.comicDao().getUserReadingByTitle(TITLE)));

        // The hourly read-items sync is scheduled once, kept across readers.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("periodicSynDataAppvn.manga.comics.manhua.truyen").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(SynDataNotifyWorkPriori.class.getName()));
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void crawlerModeSavesTheLinksThatTheStoredLinksModeReads() throws Exception {
        NotificationHelper.crawlerMode = true;
        ReadsNewActivity crawler = open(chapter(3));
        // Crawler mode lists nothing. The links it saves are what firebase mode reads below.
        assertEquals(0, crawler.getAdapter().getItemCount());
        // Finished before the same chapter is opened again in the other mode.
        crawler.finish();

        NotificationHelper.crawlerMode = false;
        NotificationHelper.firebaseMode = true;
        List<String> expected = new ArrayList<>();
        expected.add(chapter(3).getTitle());
        for (int page = 1; page <= 4; page++) {
            expected.add(site + "img/kiem-than-vo-song-101/chap-3/" + page + ".png");
        }
        assertEquals(expected, urls(open(chapter(3))));
    }

    @Test
    public void aMissingPageImageShowsTheRetryRow() throws Exception {
        NotificationHelper.firebaseMode = true;
        // Stores one link, keyed by the title and chapter passed through removeSpecialChars,
        // pointing at an image the site does not serve.
        FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child(TextUtilsKt.removeSpecialChars(TITLE))
                .child(TextUtilsKt.removeSpecialChars(chapter(1).getTitle()))
                .setValue(new ArrayList<>(Arrays.asList(site + "khong-co/1.gif")));
        ReadsNewActivity reader = open(chapter(1));
        // Position 1 is the first page, right after the chapter's heading row.
        RetryBaseBinding page = (RetryBaseBinding) holder(reader.findViewById(R.id.recycler_view), 1).binding;
        assertEquals(View.GONE, page.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, page.retryButton.getVisibility());
    }

    @Test
    public void adRowShowsTheBannerAndTheRewardedAdAndTheTimerSetsTheResult() throws Exception {
        AppContextHolder.adsEnabled = true;
        NotificationHelper.enabled = true;
        RewardedAd.load(app, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new RewardedAdCallback());
        ReadsNewActivity reader = open(chapter(3));
        // Index 1, right after the heading, is the ad row.
        assertTrue(((ReadNewContainAdsModel) reader.getAdapter().snapshot().getItems().get(1)).isAds);

        RecyclerView list = reader.findViewById(R.id.recycler_view);
        AdsBaseBinding ad = (AdsBaseBinding) holder(list, 1).binding;
        // The row hosts the activity's own adView, not a copy.
        assertSame(reader.adView, ad.adsFrame.getChildAt(0));
        assertEquals(View.VISIBLE, ad.button.getVisibility());
        ad.button.performClick();
        settle(500);
        // Shown and dismissed: the row drops the button and requests wait for the countdown.
        assertEquals(View.GONE, ((AdsBaseBinding) holder(list, 1).binding).button.getVisibility());
        assertFalse(AppContextHolder.canRequest);
        assertNotNull(AppContextHolder.timer);

        // Before the countdown ends, back returns RESULT_CANCELED. After three idle minutes it
        // returns RESULT_OK.
        reader.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reader).getResultCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        reader.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
    }

    private Chapter chapter(int n) {
        String[] titles = {"Chương 1: Khởi đầu", "Chương 2: Đêm trăng, gió lạnh", "Chương 3: Ai là kẻ phản bội?"};
        // n must be 1 to 3, and the URLs are built on the current site address.
        return new Chapter(titles[n - 1], site + "truyen-tranh/kiem-than-vo-song-101-chap-" + n + ".html", TITLE);
    }

    private ReadsNewActivity open(Chapter chapter) throws Exception {
        Intent intent = new Intent(app, ReadsNewActivity.class).putExtra("javaClass", chapter);
        ReadsNewActivity reader = Robolectric.buildActivity(ReadsNewActivity.class, intent).setup().get();
        // The long settle lets the first pages load before the caller inspects the reader.
        settle(3000);
        return reader;
    }

    private static List<String> urls(ReadsNewActivity reader) {
        List<String> urls = new ArrayList<>();
        for (Object item : reader.getAdapter().snapshot().getItems()) {
            // For heading rows this field holds the chapter title, as the expected lists show.
            urls.add(((ReadNewContainAdsModel) item).urlImage);
        }
        return urls;
    }

    private static ReadsAdapter.ReadsViewHolder holder(RecyclerView list, int position) {
        // Null when that position has no view laid out.
        return (ReadsAdapter.ReadsViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Room refuses the main thread; the test's queries run on another. */
    private static <T> T onWorker(Callable<T> query) throws Exception {
        // Blocks until the query has finished on the other thread and rethrows its failure.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Runs the main thread while background work (pages, images, database) finishes. */
}

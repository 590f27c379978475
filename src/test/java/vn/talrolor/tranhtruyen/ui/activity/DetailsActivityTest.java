package vn.talrolor.tranhtruyen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.ads.AppContextHolder;
import app.anime.Chapter;
import app.anime.ChapterStore;
import app.anime.ItemAnime;
import app.images.PageFetcher;
import base.NotificationHelper;
import stubs.site.ComicSite;
import testing.AppProcessTest;
import testing.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.tranhtruyen.data.local.AppDb;

/**
 * The details screen opened as the home grid opens it: the "javaClass" extra holds an ItemAnime
 * with the stand-in site's href.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest extends AppProcessTest {
    private static final String TITLE = "Kiếm Thần Vô Song";
    /**
     * Newest first, as the list shows them.
     */
    private static final List<String> CHAPTERS = Arrays.asList("Chương 3: Ai là kẻ phản bội", "Chương 2: Đêm trăng gió lạnh", "Chương 1: Khởi đầu");
    private final Application app = RuntimeEnvironment.getApplication();
    private String href;

    @Before
    public void startSite() throws Exception {
        PageFetcher.baseUrl = ComicSite.start();
        // An absolute href, built on the site's base URL.
        href = PageFetcher.baseUrl + "truyen-tranh/kiem-than-vo-song-101";
        Device.network(app, true);
    }

    @After
    public void stopSite() {
        ComicSite.stop();
        // One test sets offline mode, and it must not carry over to the next test.
        NotificationHelper.isOffline = false;
    }

    @Test
    public void headerAndChaptersFromTheSite() throws Exception {
        DetailsActivity activity = show(created(item(href, TITLE, "Action"), false));
        assertEquals(CHAPTERS, rows(activity));
        assertEquals("Một kiếm khách trẻ tìm lại thanh kiếm của thầy.", header(activity).tvStatus.getText().toString());
        assertEquals("Đang Cập Nhật", header(activity).statusTextview.getText().toString());
        assertEquals("98210", header(activity).view.getText().toString());
        // The screen and ChapterStore hold the same list object, not a copy.
        assertSame(activity.uiState.listChapter, ChapterStore.chapters);
    }

    @Test
    public void unknownComicIsRetriedByTheCleanedTitleThenClosed() throws Exception {
        // Not passed through show(): this screen closes, and its list never gets rows.
        DetailsActivity activity = created(item(PageFetcher.baseUrl + "truyen-tranh/khong-co-999", "Không Có?", "Action"), false).start().resume().visible().get();
        settleUntil(activity::isFinishing);
        // The retry query is the title with the "?" removed.
        assertEquals("Không Có", activity.getViewModel().getQueryState().getValue());
    }

    @Test
    public void followIsStoredAndUndoneAndTheSyncScheduled() throws Exception {
        DetailsActivity activity = show(created(item(href, TITLE, "Action"), false));
        View follow = activity.findViewById(R.id.ivFollow);
        follow.performClick();
        settleUntil(() -> stored() != null && stored().isFollow());
        settleUntil(() -> isIcon(activity, R.drawable.ic_icons8_add_bookmark_selec));
        // The unique work name and its tag both end in the package name.
        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SynDataFollowPrioriDatavn.manga.comics.manhua.truyen").get();
        assertEquals(1, sync.size());
        assertTrue(sync.get(0).getTags().contains("SynDataFollowPriorivn.manga.comics.manhua.truyen"));

        follow.performClick();
        settleUntil(() -> stored() != null && !stored().isFollow());
        settleUntil(() -> isIcon(activity, R.drawable.ic_icons8_add_bookmark_unse));
        assertEquals(TITLE, stored().getTitle());
    }

    @Test
    public void theChapterBeingReadIsOfferedToContinue() throws Exception {
        // Order matters here: create, store the reading state, then start. The offer appears only
        // once the screen is shown.
        ActivityController<DetailsActivity> controller = created(item(href, TITLE, "Action"), false);
        ItemAnime reading = item(href, TITLE, "Action");
        reading.setChapterUserReading(CHAPTERS.get(1));
        onIo(() -> { AppDb.instance.comicDao().insertAnime(reading); return null; });
        show(controller);
        settleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button carries the chapter being read; the negative button carries the
        // newest chapter.
        assertEquals(CHAPTERS.get(1), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(CHAPTERS.get(0), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(CHAPTERS.get(1), readerChapter().getTitle());
    }

    @Test
    public void openingAChapterSavesTheReadStateAndStartsTheReaderAfterTheAd() throws Exception {
        DetailsActivity activity = show(created(item(href, TITLE, "Action"), false));
        // The interstitial must have loaded before the tap, since the reader's start waits for it.
        settleUntil(() -> AppContextHolder.interstitialAd != null);
        RecyclerView list = activity.findViewById(R.id.recycler_view_details);
        list.getChildAt(0).performClick();
        assertNull("the reader waits for the interstitial", shadowOf(app).getNextStartedActivity());
        Chapter chapter = readerChapter();
        assertEquals(CHAPTERS.get(0), chapter.getTitle());
        assertEquals(TITLE, chapter.getTitleAnnime());
        settleUntil(() -> stored() != null && stored().isRead());
        assertEquals(CHAPTERS.get(0), stored().getLastChapter());

        // btPreChapter opens the last row, the oldest chapter; btNextChapter goes back to the
        // first row.
        activity.findViewById(R.id.btPreChapter).performClick();
        assertEquals(CHAPTERS.get(2), readerChapter().getTitle());
        activity.findViewById(R.id.btNextChapter).performClick();
        assertEquals(CHAPTERS.get(0), readerChapter().getTitle());
    }

    @Test
    public void offlineChaptersComeFromTheDatabaseElseFromFirebase() throws Exception {
        NotificationHelper.isOffline = true;
        ActivityController<DetailsActivity> controller = created(item(href, TITLE, "Action"), false);
        // When offline, the chapters stored for this href replace the site's.
        List<Chapter> stored = Arrays.asList(new Chapter("Chương 9", "truyen-tranh/x-chap-9.html", href), new Chapter("Chương 8", "truyen-tranh/x-chap-8.html", href));
        onIo(() -> { AppDb.instance.followDao().insertListChapter(stored); return null; });
        assertEquals(Arrays.asList("Chương 9", "Chương 8"), rows(show(controller)));

        // This comic has no stored chapters, so its list comes from Firebase; its href is
        // relative.
        DetailsActivity fromFirebase = show(created(item("truyen-tranh/co-nang-ban-ben-102", "Cô Nàng Bàn Bên", "Action"), false));
        assertEquals(Arrays.asList("Chương 2: Lá thư 2", "Chương 1"), rows(fromFirebase));
    }

    @Test
    public void theAdultGenreAsksOnceAndANoClosesTheScreen() throws Exception {
        // The question shows right after resume, and a no finishes the screen.
        DetailsActivity refused = created(item(href, TITLE, "Ecchi"), false).start().resume().visible().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());

        DetailsActivity accepted = created(item(href, TITLE, "Ecchi"), false).start().resume().visible().get();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.type_18), ((TextView) asked.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) asked).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(accepted.isFinishing());
        // A yes is stored in a preferences file and under a key, both named KEY_USER_DEFAULT_OLD.
        assertTrue(app.getSharedPreferences("KEY_USER_DEFAULT_OLD", Context.MODE_PRIVATE).getBoolean("KEY_USER_DEFAULT_OLD", false));

        created(item(href, TITLE, "Ecchi"), false).start().resume().visible();
        // The third screen opens no new dialog: the latest is still the one answered yes.
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backFromANotificationGoesToTheMainScreen() throws Exception {
        // Passing true for "isNorifyChapter" marks the screen as opened from a notification.
        DetailsActivity activity = show(created(item(href, TITLE, "Action"), true));
        activity.onBackPressed();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static ItemAnime item(String href, String title, String type) {
        return new ItemAnime(title, "Một kiếm khách trẻ tìm lại thanh kiếm của thầy.", "", href, false, "Chapter 0", 1L, type, "-1", false, false, true, false, "");
    }

    private ActivityController<DetailsActivity> created(ItemAnime item, boolean fromNotification) {
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("javaClass", item).putExtra("isNorifyChapter", fromNotification);
        return Robolectric.buildActivity(DetailsActivity.class, intent).create();
    }

    private DetailsActivity show(ActivityController<DetailsActivity> controller) throws Exception {
        DetailsActivity activity = controller.start().resume().visible().get();
        // Shown means the chapter list has at least one row.
        settleUntil(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_details)).getChildCount() > 0);
        return activity;
    }

    private static app.binding.ChapterDetailBaseBinding header(DetailsActivity activity) {
        return ((app.binding.DetailsBaseBinding) activity.getBinding()).detailsHearder;
    }

    private static List<String> rows(DetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_details);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first child is its title TextView.
            out.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return out;
    }

    private Chapter readerChapter() throws Exception {
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda. Each try takes the next
        // start off the queue.
        settleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ReadsNewActivity.class.getName(), next[0].getComponent().getClassName());
        Chapter chapter = next[0].getParcelableExtra("javaClass");
        assertNotNull(chapter);
        return chapter;
    }

    private static boolean isIcon(DetailsActivity activity, int drawable) {
        android.widget.ImageView icon = activity.findViewById(R.id.ivFollow);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == drawable;
    }

    private ItemAnime stored() {
        try {
            return onIo(() -> AppDb.instance.comicDao().findByHref(href));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Room refuses the main thread; the app reads and writes it from its IO dispatcher. */
    private static <T> T onIo(Callable<T> call) throws Exception {
        // box[0] holds the result and box[1] the thrown exception. The join makes both writes
        // visible on this thread.
        Object[] box = new Object[2];
        Thread thread = new Thread(() -> {
            try {
                box[0] = call.call();
            } catch (Exception e) {
                box[1] = e;
            }
        });
        thread.start();
        thread.join();
        if (box[1] != null) {
            // The call's own exception is rethrown on the test thread.
            throw (Exception) box[1];
        }
        @SuppressWarnings("unchecked") T result = (T) box[0];
        return result;
    }

    /** Runs the paused main looper while the page fetches and Room work finish. */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        boolean settled = done.getAsBoolean();
        // At most 250 rounds of 20 ms, about five seconds of both looper and real time. A
        // condition already met returns at once; one never met fails as "timed out".
        for (int i = 0; i < 250 && !settled; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            settled = done.getAsBoolean();
        }
        assertTrue("timed out", settled);
    }
}

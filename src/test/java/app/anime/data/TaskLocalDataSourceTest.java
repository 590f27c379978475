package app.anime.data;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import app.anime.Chapter;
import app.anime.ImageChapter;
import app.anime.ItemAnime;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.talrolor.tranhtruyen.data.local.AppDb;
import vn.talrolor.tranhtruyen.data.local.AppDbCallback;

/** The local store through TaskLocalDataSourceImpl on app.db, built as the app's DI builds it. */
@RunWith(RobolectricTestRunner.class)
public class TaskLocalDataSourceTest extends AppProcessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppDb openDb() {
        // Same migrations, fallback and callback as the app. With the fallback, a missing
        // migration path would wipe the tables, so rows surviving below shows the migrations ran.
        return Room.databaseBuilder(context, AppDb.class, "app.db")
                .addMigrations(AppDb.firstMigration, AppDb.secondMigration)
                .fallbackToDestructiveMigration()
                .addCallback(new AppDbCallback())
                .build();
    }

    private TaskLocalDataSourceImpl source(AppDb db) {
        return new TaskLocalDataSourceImpl(db.comicDao(), db.followDao(), db.notifyDao(), Dispatchers.getIO(), context);
    }

    /** The app calls the data source from its IO dispatcher; Room refuses the main thread. */
    private static <T> T io(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // Blocks the test thread until the call returns on the IO dispatcher.
        return BuildersKt.runBlocking(Dispatchers.getIO(), call);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        // An array, because the observer lambda can only capture an effectively final variable.
        Object[] box = new Object[1];
        live.observeForever(value -> box[0] = value);
        // Polls up to 300 × 10 ms, about 3 s, while idling the main looper where LiveData
        // delivers. Null comes back if nothing arrived, and a null value looks the same.
        for (int i = 0; i < 300 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (T) box[0];
    }

    private static ItemAnime item(boolean isRead, String lastChapter, long time) {
        // The href is fixed, so every item() call targets the same row and later calls overwrite
        // it.
        return new ItemAnime("Đấu Phá Thương Khung", "", "", "truyen-tranh/dau-pha-123", isRead, lastChapter, time,
                "Manhua", "-1", false, false, true, false, "");
    }

    @Test
    public void itemFollowHistoryAndReadingChapter() throws Exception {
        AppDb db = openDb();
        TaskLocalDataSourceImpl local = source(db);
        ItemAnime item = item(false, "Chapter 0", 5L);
        String href = item.getHref();
        io((s, c) -> local.saveItem(item, c));
        assertEquals(item, io((s, c) -> local.getDetailItem(href, c)));
        assertEquals(1, (int) io((s, c) -> local.getCountByTitle(href, c)));
        // The counts move to the dispatcher themselves, so a coroutine on the main thread may ask.
        assertEquals(1, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> local.getFollowCount(href, c)));

        io((s, c) -> local.updateFollow(true, href, c));
        // After following, the item appears in the followed list.
        assertEquals(href, ((List<ItemAnime>) io((s, c) -> local.getAllList(c))).get(0).getHref());
        LiveData<Integer> follow = io((s, c) -> local.getItemLiveData(item, c));
        assertEquals(1, (int) await(follow));
        io((s, c) -> local.updateFollow(false, href, c));
        // Unfollowing empties the followed list but keeps the row: delete below still removes one
        // row.
        assertEquals(Collections.emptyList(), io((s, c) -> local.getAllList(c)));

        // A newer read overwrites the stored last chapter and time of the same href.
        io((s, c) -> local.updateQuery(item(true, "Chapter 9", 9L), c));
        List<ItemAnime> history = io((s, c) -> local.getHomeList(c));
        assertEquals(Arrays.asList("Chapter 9", 9L), Arrays.asList(history.get(0).getLastChapter(), history.get(0).getTime()));
        List<ItemAnime> live = await(io((s, c) -> local.getHistoryLiveData(c)));
        assertEquals(href, live.get(0).getHref());

        // The reading chapter is keyed by title, not href.
        io((s, c) -> local.saveChapterReading("Chapter 4", item.getTitle(), c));
        assertEquals("Chapter 4", io((s, c) -> local.getCurrentChapterUserReading(item.getTitle(), c)));

        // delete returns the number of rows removed.
        assertEquals(1, (int) io((s, c) -> local.delete(href, c)));
        assertNull(io((s, c) -> local.getDetailItem(href, c)));
        db.close();
    }

    @Test
    public void chapterListsAndPageLinks() throws Exception {
        AppDb db = openDb();
        TaskLocalDataSourceImpl local = source(db);
        List<Chapter> chapters = Arrays.asList(new Chapter("Chapter 2", "truyen/a/chap-2", "truyen/a"),
                new Chapter("Chapter 1", "truyen/a/chap-1", "truyen/a"), new Chapter("Chapter 1", "truyen/b/chap-1", "truyen/b"));
        io((s, c) -> local.insertListChapter(chapters, c));
        // Only truyen/a's chapters come back, in insertion order.
        assertEquals(chapters.subList(0, 2), io((s, c) -> local.getChapterItems("truyen/a", c)));

        // Nothing in the app writes page links; the table is filled as a shipped database would be.
        List<ImageChapter> pages = Arrays.asList(new ImageChapter("Truyen A", "Chapter 1", "http://img/1.jpg"),
                new ImageChapter("Truyen A", "Chapter 1", "http://img/2.jpg"), new ImageChapter("Truyen A", "Chapter 2", "http://img/3.jpg"));
        for (ImageChapter page : pages) {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ImageChapter (titleAnnime, titleChapter, href) VALUES (?, ?, ?)",
                    new Object[] {page.titleAnime, page.titleChapter, page.href});
        }
        // Pages are filtered by both comic title and chapter title, so the Chapter 2 page is left
        // out.
        assertEquals(pages.subList(0, 2), io((s, c) -> local.getChapterList("Truyen A", "Chapter 1", c)));
        db.close();
    }

    /** Writes app.db at an older version, as an older install left it, with one comic and one chapter. */
    private void olderDb(int version) {
        // Remove any file from an earlier run so the old schema is written fresh; the databases
        // directory may not exist yet.
        File file = context.getDatabasePath("app.db");
        file.getParentFile().mkdirs();
        file.delete();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        boolean v2 = version == 2;
        // Version 1 lacks the three columns that version 2 adds.
        old.execSQL("CREATE TABLE ItemAnime (title TEXT NOT NULL, des TEXT NOT NULL, img TEXT NOT NULL, href TEXT NOT NULL, isRead INTEGER NOT NULL, lastChapter TEXT NOT NULL, timeUpdate INTEGER NOT NULL, type TEXT NOT NULL, chapterUserReading TEXT NOT NULL, isNewAnimeUpdate INTEGER NOT NULL, isFollow INTEGER NOT NULL"
                + (v2 ? ", isReadNewChapter INTEGER NOT NULL, isHost INTEGER NOT NULL, timeUpdateOnline TEXT NOT NULL" : "") + ", PRIMARY KEY(href))");
        old.execSQL("CREATE TABLE Chapter (title TEXT NOT NULL, href TEXT NOT NULL, titleAnnime TEXT NOT NULL, PRIMARY KEY(href))");
        old.execSQL("CREATE TABLE ImageChapter (titleAnnime TEXT NOT NULL, titleChapter TEXT NOT NULL, href TEXT NOT NULL, PRIMARY KEY(href))");
        old.execSQL("INSERT INTO ItemAnime VALUES ('Truyện A', 'Mô tả', 'a.jpg', 'truyen/a', 1, 'Chapter 3', 7, 'Manhua', 'Chapter 2', 0, 1"
                + (v2 ? ", 0, 1, '3 giờ trước'" : "") + ")");
        old.execSQL("INSERT INTO Chapter VALUES ('Chapter 1', 'truyen/a/chap-1', 'truyen/a')");
        // Room reads this stored version to pick the migrations to run.
        old.setVersion(version);
        old.close();
    }

    @Test
    public void migrationsKeepRows() throws Exception {
        for (int version = 1; version <= 2; version++) {
            olderDb(version);
            AppDb db = openDb();
            TaskLocalDataSourceImpl local = source(db);
            boolean v2 = version == 2;
            // From version 1 the added columns come out as isReadNewChapter true, isHost false and
            // an empty time text. From version 2 the stored 0, 1 and text are kept.
            ItemAnime expected = new ItemAnime("Truyện A", "Mô tả", "a.jpg", "truyen/a", true, "Chapter 3", 7L, "Manhua", "Chapter 2",
                    false, true, !v2, v2, v2 ? "3 giờ trước" : "");
            assertEquals(expected, io((s, c) -> local.getDetailItem("truyen/a", c)));
            assertEquals(Collections.singletonList(new Chapter("Chapter 1", "truyen/a/chap-1", "truyen/a")),
                    io((s, c) -> local.getChapterItems("truyen/a", c)));
            // Both starting versions must end at 3: version 1 through both migrations, version 2
            // through the second.
            assertEquals(3, db.getOpenHelper().getReadableDatabase().getVersion());
            db.close();
        }
    }
}

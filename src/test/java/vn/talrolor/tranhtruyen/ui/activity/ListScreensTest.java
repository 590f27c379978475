package vn.talrolor.tranhtruyen.ui.activity;

import static testing.Device.settle;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.ItemAnime;
import app.di.ApplicationComponent;
import app.images.TasksRemoteDataSource;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.ApplicationDelegate;

/**
 * The history, followed and new-chapter lists, launched the way the main screen opens them, over
 * rows stored through the app's own repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends AppProcessTest {
    /**
     * The Robolectric application, cast to ApplicationDelegate to reach the generated component
     * that supplies the repository.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final TasksRemoteDataSource repository =
            ((ApplicationComponent) ((ApplicationDelegate) app).generatedComponent()).repository();

    /**
     * Blocks on the IO dispatcher until the suspend save has finished, so the row exists before
     * the screen runs its first query.
     */
    private void store(ItemAnime item) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> repository.saveItem(item, continuation));
    }

    /**
     * The read, follow and newChapter flags fill their own constructor slots. The flag passed just
     * after follow is always the inverse of newChapter.
     */
    private static ItemAnime comic(String title, String href, boolean read, boolean follow, boolean newChapter) {
        return new ItemAnime(title, "", "", href, read, "Chương 2", System.currentTimeMillis(), "Manhua", "-1",
                newChapter, follow, !newChapter, false, "");
    }


    /**
     * Reads only the attached child views, so it lists the rows laid out on screen, in layout
     * order, not the adapter's full data.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Gives up after 150 rounds of settle(20) and returns the list either way, so callers still
     * assert the count themselves.
     */
    private static RecyclerView waitForRows(Activity activity, int listId, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // Compares with != so the loop also waits for the list to shrink after a delete, down to 0
        // rows.
        for (int i = 0; i < 150 && list.getChildCount() != rows; i++) {
            settle(20);
        }
        return list;
    }

    @Test
    public void historyListShowsReadComicsAndDeletesOne() throws Exception {
        store(comic("Kiếm Thần Vô Song", "truyen-tranh/kiem-than-vo-song-101", true, false, false));
        store(comic("Mèo Và Tôi", "truyen-tranh/meo-va-toi-105", true, false, false));
        // Followed but not read, so it must stay out of the history list.
        store(comic("Kỵ Sĩ Rồng", "truyen-tranh/ky-si-rong-110", false, true, false));
        Intent intent = new Intent(app, AnimeReatedActivity.class).putExtra("javaClass", 0);
        AnimeReatedActivity activity = Robolectric.buildActivity(AnimeReatedActivity.class, intent).setup().get();
        RecyclerView list = waitForRows(activity, R.id.recyclerview, 2);
        // Sorted, because the history list's row order is not what this test checks.
        assertEquals(List.of("Kiếm Thần Vô Song", "Mèo Và Tôi"), titles(list).stream().sorted().toList());
        assertEquals(activity.getString(R.string.anime_viewed), activity.getSupportActionBar().getTitle());
        FrameLayout banner = activity.findViewById(R.id.flAdsContainer);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Deletes whichever row comes first, since the order is not fixed.
        View row = list.getChildAt(0);
        String deleted = ((TextView) row.findViewById(R.id.title)).getText().toString();
        row.findViewById(R.id.delete).performClick();
        list = waitForRows(activity, R.id.recyclerview, 1);
        assertEquals(1, list.getChildCount());
        assertTrue(!titles(list).contains(deleted));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void followedListShowsFollowedComics() throws Exception {
        // Only the followed comic is expected. The read one in the next line must be filtered out.
        store(comic("Kỵ Sĩ Rồng", "truyen-tranh/ky-si-rong-110", false, true, false));
        store(comic("Mèo Và Tôi", "truyen-tranh/meo-va-toi-105", true, false, false));
        Intent intent = new Intent(app, AnimeReatedActivity.class).putExtra("javaClass", 1);
        AnimeReatedActivity activity = Robolectric.buildActivity(AnimeReatedActivity.class, intent).setup().get();
        RecyclerView list = waitForRows(activity, R.id.recyclerview, 1);
        // Settles on after the count is reached, so a late second row would still show up before
        // the assertion.
        settle(200);
        assertEquals(List.of("Kỵ Sĩ Rồng"), titles(list));
        assertEquals(activity.getString(R.string.follow), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void notifyListShowsNewChaptersAndOpensDetails() throws Exception {
        // Both comics are followed. Only the one with a new chapter may appear.
        store(comic("Hiệp Sĩ Cuối Cùng", "truyen-tranh/hiep-si-cuoi-cung-107", false, true, true));
        store(comic("Kỵ Sĩ Rồng", "truyen-tranh/ky-si-rong-110", false, true, false));
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class, new Intent(app, NotifyActivity.class)).setup().get();
        RecyclerView list = waitForRows(activity, R.id.recycler_view, 1);
        settle(200);
        assertEquals(List.of("Hiệp Sĩ Cuối Cùng"), titles(list));
        FrameLayout banner = activity.findViewById(R.id.flAdsReated);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        list.getChildAt(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        // The class loader is set so the ItemAnime extra can be unparcelled when it is read back.
        started.setExtrasClassLoader(ItemAnime.class.getClassLoader());
        assertEquals("truyen-tranh/hiep-si-cuoi-cung-107", ((ItemAnime) started.getParcelableExtra("javaClass")).getHref());

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        list = waitForRows(activity, R.id.recycler_view, 0);
        assertEquals(0, list.getChildCount());
    }
}

package vn.talrolor.tranhtruyen.ui.activity;

import static testing.Device.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.anime.ItemAnime;
import app.binding.MainBaseBinding;
import app.anime.data.LocalTaskDataSource;
import app.di.ApplicationComponent;
import app.images.ImageUrls;
import app.images.PageFetcher;
import app.ui.badge.BadgeDrawable;
import app.ui.coroutines.AboutLinksLoader;
import app.ui.coroutines.SearchResultFragment;
import base.NotificationHelper;

import com.aemerse.slider.ImageCarousel;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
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

/** The main screen, launched on its own against the stand-in site with the device online. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String baseUrl;
    private boolean siteLists;

    /**
     * Saves the static base URL and the site-lists flag so that offline() can restore them for
     * later tests in this JVM.
     */
    @Before
    public void online() throws Exception {
        baseUrl = PageFetcher.baseUrl;
        siteLists = NotificationHelper.enabled;
        // start() returns the base URL of the local site, which the app's page fetching then
        // targets.
        PageFetcher.baseUrl = ComicSite.start();
        NotificationHelper.enabled = true;
        Device.network(app, true);
    }

    @After
    public void offline() {
        ComicSite.stop();
        PageFetcher.baseUrl = baseUrl;
        NotificationHelper.enabled = siteLists;
    }

    @Test
    public void homeGridPagesOnScrollAndOpensDetails() throws Exception {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The comics are the first adapter of the ConcatAdapter. Every grid test relies on that
        // position.
        PagingDataAdapter<?, ?> comics = (PagingDataAdapter<?, ?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(0);
        // Waits for a full first page before checking its head.
        waitFor(() -> comics.getItemCount() >= ComicSite.PAGE_SIZE);
        assertEquals("Kiếm Thần Vô Song", titles(comics.snapshot().getItems()).get(0));

        // Scrolling to the last item makes the pager load the next page. The title awaited below
        // and the count above PAGE_SIZE both show that a second page was appended.
        grid.scrollToPosition(comics.getItemCount() - 1);
        waitFor(() -> titles(comics.snapshot().getItems()).contains("Vương Quốc Phép Thuật"));
        assertTrue(comics.getItemCount() > ComicSite.PAGE_SIZE);

        // No reading history: the strip and its "view more" stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_readed).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvViewMore).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvTileAnimeViewed).getVisibility());

        // Scrolls back and settles so that child 0 is the first comic again before it is clicked.
        grid.scrollToPosition(0);
        settle(200);
        grid.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Kiếm Thần Vô Song", ((ItemAnime) details.getParcelableExtra("javaClass")).getTitle());
    }

    @Test
    public void slidesShowTheSiteImagesOpenTheirComicAndAutoPlayLetsTheMainThreadRest() throws Exception {
        ImageUrls.imageHost = PageFetcher.baseUrl.replace("http://", "").replace("/", "");
        MainActivity activity = launch();
        // The carousel's first child is its RecyclerView of slides.
        RecyclerView slides = (RecyclerView) ((ImageCarousel) activity.findViewById(R.id.carouselTest)).getChildAt(0);
        // Waits for a decoded bitmap in the slide, not only for the slide view.
        waitFor(() -> slides.getChildCount() > 0 && ((ImageView) slides.getChildAt(0)).getDrawable() instanceof BitmapDrawable);

        slides.getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("Đảo Hải Tặc", ((ItemAnime) intent.getParcelableExtra("javaClass")).getTitle());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        RecyclerView chapters = details.findViewById(R.id.recycler_view_details);
        waitFor(() -> chapters.getChildCount() == 2);
        // Finished so that only the main screen keeps running during the auto-play check.
        details.finish();

        // Five minutes of auto-play, then a layout pass: a few passes a second at most, never one
        // pass starting the next on every frame.
        int[] layouts = {0};
        View window = activity.getWindow().getDecorView();
        // Counts global layout passes on the whole window.
        window.getViewTreeObserver().addOnGlobalLayoutListener(() -> layouts[0]++);
        // 300 idle seconds of auto-play, then a forced layout in second 301. Even that pass must
        // not set off more than 10 passes within one second.
        for (int second = 1; second <= 301; second++) {
            if (second == 301) {
                window.requestLayout();
            }
            int before = layouts[0];
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue("layout passes in second " + second + ": " + (layouts[0] - before), layouts[0] - before <= 10);
        }
    }

    @Test
    public void categoryChipChangesTheListing() throws Exception {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        PagingDataAdapter<?, ?> comics = (PagingDataAdapter<?, ?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(0);
        waitFor(() -> comics.getItemCount() >= 2);
        assertEquals("Cô Nàng Bàn Bên", titles(comics.snapshot().getItems()).get(1));

        RecyclerView chips = activity.findViewById(R.id.rvType);
        // Chip 2 is "Top ngày": the site's listing by views.
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Index 1 changing to another title shows the listing was reloaded, not merely kept.
        waitFor(() -> comics.getItemCount() >= 2 && titles(comics.snapshot().getItems()).get(1).equals("Hiệp Sĩ Cuối Cùng"));

        // The first chip has no listing: it opens the followed list.
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent followed = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimeReatedActivity.class.getName(), followed.getComponent().getClassName());
        // Extra value 1 is the one that opens the followed list.
        assertEquals(1, followed.getIntExtra("javaClass", -1));
    }

    @Test
    public void withoutTheSiteListsTheGridShowsTheAppList() throws Exception {
        // Restored by offline(). With it off, the grid holds exactly 3 comics and the chip row is
        // hidden.
        NotificationHelper.enabled = false;
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        PagingDataAdapter<?, ?> comics = (PagingDataAdapter<?, ?>) ((ConcatAdapter) grid.getAdapter()).getAdapters().get(0);
        waitFor(() -> comics.getItemCount() == 3);
        assertEquals("Kiếm Thần Vô Song", titles(comics.snapshot().getItems()).get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.rvType).getVisibility());
    }

    @Test
    public void aboutTabSwapsTheIconsLoadsTheLinksAndOpensOne() throws Exception {
        // Written before launch so the about loader finds exactly one link.
        FirebaseDatabase.getInstance().getReference().child(AboutLinksLoader.ABOUT_NODE)
                .setValue(List.of(Map.of("title", "Liên hệ", "href", "example.com/lien-he")));
        // Robolectric has no browser: one is registered so that the link can be opened.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/lien-he"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(link, browser);
        MainActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Icons are compared by the resource each drawable came from. The selected variant follows
        // the current tab.
        assertEquals(R.drawable.ic_baseline_home_selected_24, tabIcon(tabs, 0));
        assertEquals(R.drawable.ic_baseline_people_24, tabIcon(tabs, 1));

        tabs.getTabAt(1).select();
        settle(200);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(R.drawable.ic_baseline_home_24, tabIcon(tabs, 0));
        assertEquals(R.drawable.ic_baseline_people_selected_24, tabIcon(tabs, 1));

        RecyclerView links = activity.findViewById(R.id.rvAbout);
        // Waits for the bound row as well as the adapter count, because it is clicked next.
        waitFor(() -> links.getAdapter().getItemCount() == 1 && links.getChildCount() == 1);
        links.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/lien-he", opened.getDataString());
    }

    @Test
    public void searchShowsResultsOrNoneAndCollapsingRemovesIt() throws Exception {
        MainActivity activity = launch();
        MenuItem search = menu(activity).findItem(R.id.action_search);
        search.expandActionView();
        settle(200);
        // The results fragment is found by its simple class name, used as its tag.
        SearchResultFragment results = (SearchResultFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SearchResultFragment.class.getSimpleName());
        assertNotNull(results);
        RecyclerView list = results.requireView().findViewById(R.id.recycler_view_search);
        PagingDataAdapter<?, ?> found = (PagingDataAdapter<?, ?>) list.getAdapter();
        View none = results.requireView().findViewById(R.id.tvStatusLoading);

        SearchView searchView = (SearchView) search.getActionView();
        // Submits the query rather than only typing it.
        searchView.setQuery("meo", true);
        waitFor(() -> found.getItemCount() == 1);
        assertEquals("Mèo Và Tôi", titles(found.snapshot().getItems()).get(0));
        assertEquals(View.GONE, none.getVisibility());

        searchView.setQuery("khong co truyen nay", true);
        // No match: the list is empty and the status view is shown instead.
        waitFor(() -> found.getItemCount() == 0 && none.getVisibility() == View.VISIBLE);

        search.collapseActionView();
        settle(200);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getSimpleName()));

        // Back from the results only closes them; the exit question waits for the next back.
        search.expandActionView();
        settle(200);
        activity.onBackPressed();
        settle(200);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getSimpleName()));
        // No dialog may appear, since that back press only closes the results.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void notificationBadgeShowsTheCountAndOpeningResetsIt() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.numberBage), Context.MODE_PRIVATE);
        // commit() writes synchronously, so the count is stored before the activity reads it.
        prefs.edit().putInt(app.getString(R.string.numberBageValue), 3).commit();
        MainActivity activity = launch();
        Menu menu = menu(activity);
        BadgeDrawable badge = badge(menu.findItem(R.id.action_notify));
        assertEquals("3", badge.count);
        assertTrue(badge.willDraw);

        // Opening the notifications resets the stored count to 0 and redraws the badge with "0",
        // which is then not drawn.
        menu.performIdentifierAction(R.id.action_notify, 0);
        assertEquals(0, prefs.getInt(app.getString(R.string.numberBageValue), -1));
        assertEquals(NotifyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        badge = badge(menu.findItem(R.id.action_notify));
        assertEquals("0", badge.count);
        assertFalse(badge.willDraw);
    }

    @Test
    public void historyStripShowsTheSixNewestTitlesAndOpensOne() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>) app).generatedComponent();
        LocalTaskDataSource local = component.localDataSourceProvider.get();
        // Eight read comics, with times 1000 to 8000. The strip keeps the six newest by time,
        // newest first: Truyện 8 down to Truyện 3.
        for (int i = 1; i <= 8; i++) {
            ItemAnime item = new ItemAnime("Truyện " + i, "", "", "truyen-tranh/truyen-" + i, true, "Chương 1", i * 1000L,
                    "Manhua", "-1", false, false, true, false, "");
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> local.saveItem(item, continuation));
        }
        MainActivity activity = launch();
        RecyclerView strip = activity.findViewById(R.id.recycler_view_readed);
        waitFor(() -> strip.getAdapter().getItemCount() > 0 && strip.getVisibility() == View.VISIBLE);
        List<?> shown = ((ListAdapter<?, ?>) strip.getAdapter()).getCurrentList();
        assertEquals(List.of("Truyện 8", "Truyện 7", "Truyện 6", "Truyện 5", "Truyện 4", "Truyện 3"), titles(shown));

        View viewMore = activity.findViewById(R.id.tvViewMore);
        assertEquals(View.VISIBLE, viewMore.getVisibility());
        viewMore.performClick();
        Intent history = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimeReatedActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(0, history.getIntExtra("javaClass", -1));

        strip.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Truyện 8", ((ItemAnime) details.getParcelableExtra("javaClass")).getTitle());
    }

    /**
     * The extra settle lets the first page, database and carousel loads start before a test
     * inspects the screen.
     */
    private MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        return activity;
    }

    /**
     * The toolbar menu is filled after launch, so this waits until the notify item exists.
     */
    private static Menu menu(MainActivity activity) throws Exception {
        Toolbar toolbar = ((MainBaseBinding) activity.getBinding()).toolbarBinding.toolbar;
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_notify) != null);
        return toolbar.getMenu();
    }

    /**
     * Returns the resource id the tab's current drawable was created from.
     */
    private static int tabIcon(TabLayout tabs, int position) {
        ImageView icon = tabs.getTabAt(position).getCustomView().findViewById(R.id.iv_tab_custom);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * The badge is a layer, found by id inside the menu item's LayerDrawable icon.
     */
    private static BadgeDrawable badge(MenuItem item) {
        return (BadgeDrawable) ((LayerDrawable) item.getIcon()).findDrawableByLayerId(R.id.ic_badge);
    }

    private static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((ItemAnime) item).getTitle());
        }
        return out;
    }

    /** Runs the main thread while background work (pages, database) finishes, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of settle(20). A condition that never holds fails on the assertion
        // below.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            settle(20);
        }
        assertTrue(condition.getAsBoolean());
    }

}

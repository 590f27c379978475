package app.images;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import app.ads.AppContextHolder;
import app.anime.Chapter;
import app.anime.ItemAnime;
import app.anime.ParcelableBase;
import app.anime.ReadNewContainAdsModel;
import app.anime.ReadNewsModel;
import app.anime.Resource;
import app.anime.ResponseData;
import app.di.ApplicationComponent;
import base.NotificationHelper;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.site.ComicSite;

/** Listing, search, details and reader pages scraped from the site by the repository that DI builds. */
@RunWith(RobolectricTestRunner.class)
public class TasksRemoteDataSourceTest extends AppProcessTest {
    /**
     * Captured at construction, before any test changes them; restore puts them back because they
     * are static.
     */
    private final String defaultBaseUrl = PageFetcher.baseUrl;
    private final boolean defaultAdsShown = NotificationHelper.enabled;
    private final boolean defaultAdsEnabled = AppContextHolder.adsEnabled;
    private TasksRemoteDataSource repository;
    private String site;

    @Before
    public void pointAtTheSite() throws IOException {
        site = PageFetcher.baseUrl = ComicSite.start();
        // The Hilt application hands out its generated component, so the repository is wired
        // exactly as DI wires it.
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        repository = ((ApplicationComponent) component).repository();
    }

    @After
    public void restore() {
        PageFetcher.baseUrl = defaultBaseUrl;
        NotificationHelper.enabled = defaultAdsShown;
        AppContextHolder.adsEnabled = defaultAdsEnabled;
    }

    /**
     * Runs a Kotlin suspend function to completion on this thread by handing it runBlocking's
     * continuation.
     */
    private static <T> T run(Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static <K, V> PagingSource.LoadResult.Page<K, V> load(PagingSource<K, V> source, K key) throws InterruptedException {
        // A null key means the first load (Refresh); any other key loads a later page (Append).
        PagingSource.LoadParams<K> params = key == null
                ? new PagingSource.LoadParams.Refresh<>(null, TasksRemoteDataSource.PAGE_SIZE, false)
                : new PagingSource.LoadParams.Append<>(key, TasksRemoteDataSource.PAGE_SIZE, false);
        // Casting to Page makes a LoadResult.Error fail the test here with a ClassCastException.
        return (PagingSource.LoadResult.Page<K, V>) TasksRemoteDataSourceTest.<PagingSource.LoadResult<K, V>>run(c -> source.load(params, c));
    }

    private static List<String> titles(List<? extends ParcelableBase> items) {
        // Every item must be an ItemAnime; anything else fails the cast.
        return items.stream().map(item -> ((ItemAnime) item).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void homeListingPagesUntilAnEmptyPageAndDropsAdultEntries() throws Exception {
        PagingSource<Integer, ParcelableBase> home = repository.new HomePagingSource("truyen-moi-cap-nhat/trang-");
        PagingSource.LoadResult.Page<Integer, ParcelableBase> first = load(home, null);
        // The site's first page holds five comics; the one tagged "Adult" is left out.
        assertEquals(List.of("Kiếm Thần Vô Song", "Cô Nàng Bàn Bên", "Thành Phố Bóng Đêm", "Mèo Và Tôi"), titles(first.getData()));
        ItemAnime comic = (ItemAnime) first.getData().get(0);
        assertEquals("truyen-tranh/kiem-than-vo-song-101", comic.getHref());
        assertEquals(site + "img/kiem-than-vo-song-101.png", comic.getImg());
        assertEquals("Chương 3: Ai là kẻ phản bội", comic.getLastChapter());
        assertEquals("Action, Fantasy", comic.getType());
        assertEquals("5 phút trước", comic.getTimeUpdateOnline());
        assertTrue(comic.isHost());
        assertFalse(((ItemAnime) first.getData().get(1)).isHost());
        // Keys are page numbers: the first page has no previous key and points to page 2.
        assertNull(first.getPrevKey());
        assertEquals(Integer.valueOf(2), first.getNextKey());

        PagingSource.LoadResult.Page<Integer, ParcelableBase> second = load(home, 2);
        assertEquals("Vương Quốc Phép Thuật", ((ItemAnime) second.getData().get(0)).getTitle());
        assertEquals(ComicSite.PAGE_SIZE, second.getData().size());
        // Later pages point one back and one forward.
        assertEquals(Integer.valueOf(1), second.getPrevKey());
        assertEquals(Integer.valueOf(3), second.getNextKey());

        // Page 5 lies past the site's last page; an empty page ends paging with no next key.
        PagingSource.LoadResult.Page<Integer, ParcelableBase> afterLast = load(home, 5);
        assertTrue(afterLast.getData().isEmpty());
        assertNull(afterLast.getNextKey());
    }

    @Test
    public void searchFindsTitlesAndEndsWhenNothingMore() throws Exception {
        // The query goes into the URL as typed, accents and spaces included.
        PagingSource<Integer, ItemAnime> search = repository.new SearchPagingSource("Mèo Và");
        PagingSource.LoadResult.Page<Integer, ItemAnime> found = load(search, null);
        assertEquals(List.of("Mèo Và Tôi"), titles(found.getData()));
        assertEquals("truyen-tranh/meo-va-toi-105", found.getData().get(0).getHref());
        // A single hit still offers page 2; the end is only known when that page comes back with
        // nothing more.
        assertEquals(Integer.valueOf(2), found.getNextKey());
        assertNull(load(search, 2).getNextKey());

        PagingSource.LoadResult.Page<Integer, ItemAnime> none = load(repository.new SearchPagingSource("xyz"), null);
        assertTrue(none.getData().isEmpty());
        // With no hits at all, paging ends on the first load.
        assertNull(none.getNextKey());

        // An empty query matches every title, and the search drops the "Adult" entry too.
        PagingSource.LoadResult.Page<Integer, ItemAnime> all = load(repository.new SearchPagingSource(""), null);
        assertEquals(List.of("Kiếm Thần Vô Song", "Cô Nàng Bàn Bên", "Thành Phố Bóng Đêm", "Mèo Và Tôi"), titles(all.getData()));
        assertEquals(Integer.valueOf(2), all.getNextKey());
    }

    @Test
    public void detailPageGivesInfoAndChaptersNewestFirst() throws Exception {
        // The link as the listing gives it, with the site's host.
        Resource<ResponseData<ReadNewsModel>> resource = run(c -> repository.getDetailsDocument(site + "truyen-tranh/kiem-than-vo-song-101", c));
        ReadNewsModel details = ((Resource.Success<ResponseData<ReadNewsModel>>) resource).data.data;
        assertEquals("Một kiếm khách trẻ tìm lại thanh kiếm của thầy.", details.itemAnime.getDes());
        assertEquals("Đang Cập Nhật", details.status);
        // The last row of the info list is the view count.
        assertEquals("98210", details.view);
        List<Chapter> chapters = details.listChapter;
        assertEquals(3, chapters.size());
        // Titles lose the characters that can't stand in a database key.
        assertEquals("Chương 3: Ai là kẻ phản bội", chapters.get(0).getTitle());
        assertEquals("truyen-tranh/kiem-than-vo-song-101-chap-3.html", chapters.get(0).getHref());
        assertEquals("Chương 1: Khởi đầu", chapters.get(2).getTitle());
    }

    @Test
    public void readerPageGivesTheChapterImagesAfterAnAdSlot() throws Exception {
        // Both ad flags must be on for the ad slot to be placed; restore resets them.
        NotificationHelper.enabled = true;
        AppContextHolder.adsEnabled = true;
        Resource<ResponseData<List<ReadNewContainAdsModel>>> resource = run(c -> repository.getReadsNewDocument("truyen-tranh/kiem-than-vo-song-101-chap-3.html", c));
        List<ReadNewContainAdsModel> pages = ((Resource.Success<ResponseData<List<ReadNewContainAdsModel>>>) resource).data.data;
        // One ad slot followed by the chapter's four images.
        assertEquals(5, pages.size());
        assertTrue(pages.get(0).isAds);
        assertEquals(site + "img/kiem-than-vo-song-101/chap-3/1.png", pages.get(1).urlImage);
        assertFalse(pages.get(1).isAds);
        assertEquals(site + "img/kiem-than-vo-song-101/chap-3/4.png", pages.get(4).urlImage);
    }

    @Test
    public void failedFetchesBecomeErrorsAndClearTheConnectionFlag() throws Exception {
        // Pages without the expected content are errors too.
        NotificationHelper.isNetworkOk = true;
        assertTrue(run(c -> repository.getDetailsDocument("truyen-tranh/khong-co-truyen-nay", c)) instanceof Resource.Error);
        assertFalse(NotificationHelper.isNetworkOk);
        NotificationHelper.isNetworkOk = true;
        assertTrue(run(c -> repository.getReadsNewDocument("truyen-tranh/kiem-than-vo-song-101-chap-9.html", c)) instanceof Resource.Error);
        assertFalse(NotificationHelper.isNetworkOk);
        // It answers true while the site is up, even with the flag cleared, so it checks the site
        // rather than the flag.
        assertTrue(run(c -> repository.checkConnectApi(c)));

        // Binding port 0 finds a free port; closing the socket leaves nothing listening there, so
        // connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            PageFetcher.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        NotificationHelper.isNetworkOk = true;
        assertTrue(run(c -> repository.getDocument("truyen-moi-cap-nhat/trang-1", c)) instanceof Resource.Error);
        assertFalse(NotificationHelper.isNetworkOk);
        // The home pager shows the failure as an empty last page.
        PagingSource.LoadResult.Page<Integer, ParcelableBase> page = load(repository.new HomePagingSource("truyen-moi-cap-nhat/trang-"), null);
        assertTrue(page.getData().isEmpty());
        assertNull(page.getNextKey());
        // Now that nothing listens, the check reports failure.
        assertFalse(run(c -> repository.checkConnectApi(c)));
    }
}

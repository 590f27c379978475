package app.images;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.anime.Chapter;
import app.anime.ReadNewContainAdsModel;
import base.NotificationHelper;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.ComicSite;
import testing.AppProcessTest;
import testing.Device;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Firebase ListLinkPlayer: in crawler mode the reader saves the page links it scraped for a
 * chapter (base.ReadsObserver kind 0); in Firebase mode the reader reads them back for the same
 * comic and chapter (ReadsNewFirebasePagingSource, getLinkPlayerFirebase), also when the chapter
 * title holds characters a database key can't.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterLinksTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopSite() {
        ComicSite.stop();
    }

    @Test
    public void linksSavedByTheCrawlerAreReadBackForTheSameChapter() throws Exception {
        String site = ComicSite.start();
        PageFetcher.baseUrl = site;
        Device.network(app, true);
        // The title carries punctuation that the database key is cleaned of; both runs must clean
        // it the same way to meet at one path.
        Chapter chapter = new Chapter("Chương 3: Ai là kẻ phản bội?", "truyen-tranh/kiem-than-vo-song-101-chap-3.html", "Kiếm Thần Vô Song");
        Intent open = new Intent(app, ReadsNewActivity.class).putExtra("javaClass", chapter);

        // The first reader crawls the site and saves the page links it found; the settle gives
        // that save time to finish.
        NotificationHelper.crawlerMode = true;
        Robolectric.buildActivity(ReadsNewActivity.class, open).setup();
        Device.settle(2000);

        // The flags are static; crawler mode goes off so that the second reader reads the saved
        // links instead of crawling.
        NotificationHelper.crawlerMode = false;
        NotificationHelper.firebaseMode = true;
        ReadsNewActivity reader = Robolectric.buildActivity(ReadsNewActivity.class, open).setup().get();
        Device.settle(2000);
        List<?> pages = reader.getAdapter().snapshot().getItems();
        // One title row followed by the four page images.
        assertEquals(5, pages.size());
        // The first row carries the chapter title as given, not the cleaned key.
        assertEquals("Chương 3: Ai là kẻ phản bội?", ((ReadNewContainAdsModel) pages.get(0)).urlImage);
        for (int page = 1; page <= 4; page++) {
            // The links point at the local site, so they are the ones the first run scraped.
            assertEquals(site + "img/kiem-than-vo-song-101/chap-3/" + page + ".png", ((ReadNewContainAdsModel) pages.get(page)).urlImage);
        }
    }
}

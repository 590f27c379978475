package app.images;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.FutureTarget;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.cloudflare.CloudflareInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.site.ComicSite;

/** Pages and images come from the site through the app's HTTP stack, built as DI builds it. */
@RunWith(RobolectricTestRunner.class)
public class PageFetcherTest extends AppProcessTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read when JUnit builds the instance, before pointAtTheSite swaps it, so restoreBaseUrl can
     * put it back.
     */
    private final String defaultBaseUrl = PageFetcher.baseUrl;
    private CloudflareInterceptor cloudflare;
    private OkHttpClient client;

    @Before
    public void pointAtTheSite() throws IOException {
        PageFetcher.baseUrl = ComicSite.start();
        cloudflare = new CloudflareInterceptor(context);
        // Same order as the app's client: application interceptors run in the order added, so the
        // Cloudflare interceptor sees requests that already carry the headers. It also supplies
        // the cookie jar.
        client = new OkHttpClient.Builder()
                .cookieJar(cloudflare.cookieJar)
                .addInterceptor(new HeaderInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context)))
                .addInterceptor(cloudflare)
                .build();
    }

    @After
    public void restoreBaseUrl() {
        PageFetcher.baseUrl = defaultBaseUrl;
    }

    @Test
    public void requestsCarryTheUserAgentAndTheSiteAsReferer() throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(PageFetcher.baseUrl).build()).execute()) {
            // response.request() is the request as the interceptors left it, so this checks what
            // went out.
            assertEquals(UserAgentProvider.Companion.getInstance().getUserAgent(context), response.request().header("User-Agent"));
            assertEquals(PageFetcher.baseUrl, response.request().header("Referer"));
        }
    }

    @Test
    public void fetchFailsWhenTheSiteChallenges() throws IOException {
        // Port 0 lets the system pick a free loopback port.
        HttpServer challenge = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        challenge.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("cf-mitigated", "challenge");
            // A length of -1 sends the 403 with no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        challenge.start();
        try {
            PageFetcher.baseUrl = "http://127.0.0.1:" + challenge.getAddress().getPort() + "/";
            // A Cloudflare challenge must surface as an IOException rather than be parsed as a
            // page.
            assertThrows(IOException.class, () -> new PageFetcher(client).fetchDocument(""));
        } finally {
            challenge.stop(0);
        }
    }

    @Test
    public void imageUrlsTakeTheLazyAttributeFirstAndTrim() {
        // data-src wins over src, and its padding is trimmed.
        Element both = Jsoup.parse("<img src='s.png' data-src=' http://x/d.png '>").selectFirst("img");
        assertEquals("http://x/d.png", ImageUrls.extractImageUrl(both));
        // Without either attribute, the first srcset candidate is taken, minus its width
        // descriptor.
        Element srcset = Jsoup.parse("<img srcset='//x/a.png 200w, //x/b.png 350w'>").selectFirst("img");
        assertEquals("//x/a.png", ImageUrls.extractImageUrl(srcset));
    }

    @Test
    public void glideLoadsSiteImagesThroughTheAppModule() throws Exception {
        String url = PageFetcher.baseUrl + "img/meo-va-toi-105/chap-1/1.png";
        assertTrue(Glide.with(context) instanceof ImageRequestManager);
        assertTrue(Glide.get(context).getRegistry().getModelLoaders(new GlideUrl(url)).get(0) instanceof OkHttpUrlLoader);
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).submit();
        // Glide's FutureTarget.get refuses to block the main thread, which this test runs on, so
        // the wait happens on a worker.
        Bitmap bitmap = Executors.newSingleThreadExecutor().submit(() -> target.get(20, TimeUnit.SECONDS)).get();
        assertEquals(120, bitmap.getWidth());
    }
}

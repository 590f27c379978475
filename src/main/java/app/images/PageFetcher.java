/*
 * Fetches HTML pages from a fixed site with an OkHttp client and parses them into jsoup Documents.
 * HeaderInterceptor also reads baseUrl as its Referer value.
 */
package app.images;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class PageFetcher {

    /**
     * baseUrl ends with "/", so a path passed in must not start with "/", or the URL gets "//".
     */
    public static String baseUrl = "https://truyenqqpro.com/";
    public final OkHttpClient client;
    public PageFetcher(OkHttpClient client) {
        this.client = client;
    }
    public Document fetchDocument(String path) throws IOException {
        String href = path;
        // Links with "//" keep only the part after the host
        if (href.contains("//")) {
            String withoutSlashes = href.replace("//", "");
            href = withoutSlashes.substring(withoutSlashes.indexOf("/") + 1);
        }
        String url = baseUrl + href;
        Request request = new Request.Builder().url(url).build();
        // execute is a blocking call, so on Android it must run off the main thread; network
        // failures come out as IOException.
        Response response = client.newCall(request).execute();

        String html = "";
        // A response without a body is parsed as "", which gives an empty Document instead of an
        // error.
        if (response.body() != null) {
            html = response.body().string();
            if (html == null) {
                html = "";
            }
        }

        Document doc = Jsoup.parse(html);

        return doc;
    }
}

package app.images;

import fb.b0_2;
import fb.d0_2;
import fb.z_2;
import yb.f_2;

/**
 * Builds page URLs from the shared baseUrl and parses the fetched HTML into a document.
 */
public final class PageFetcher {

    public static String baseUrl = "https://truyenqqpro.com/";
    public final z_2 client;
    public PageFetcher(z_2 client) {
        this.client = client;
    }
    public f_2 fetchDocument(String path) {
        String href = path;
        // Links with "//" keep only the part after the host
        if (href.contains("//")) {
            String withoutSlashes = href.replace("//", "");
            href = withoutSlashes.substring(withoutSlashes.indexOf("/") + 1);
        }
        String url = baseUrl + href;
        b0_2 request = new b0_2.a_2().f(url).b();
        d0_2 response = ((jb.d_2) client.a(request)).e();

        // A missing body or body text yields an empty string, so parsing still returns a document.
        String html = "";
        if (response.z != null) {
            html = response.z.l();
            if (html == null) {
                html = "";
            }
        }

        f_2 doc = vb.a_2.a(html);

        return doc;
    }
}

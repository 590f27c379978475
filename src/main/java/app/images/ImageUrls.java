package app.images;

import va.n_2;
import yb.h_2;

public final class ImageUrls {
    /**
     * Checks the lazy-load attributes in a fixed order, taking the first one present, and falls
     * back to src.
     */
    public static String extractImageUrl(h_2 element) {
        String url = "";

        if (element.n("data-original")) {
            url = element.b("data-original");
        } else if (element.n("data-cdn")) {
            url = element.b("data-cdn");
        } else if (element.n("data-src")) {
            url = element.b("data-src");
        } else if (element.n("data-lazy-src")) {
            url = element.b("data-lazy-src");
        } else if (element.n("srcset")) {
            String srcSet = element.b("srcset");
            // "//path/URL1 200w, //path/URL2 350w, ..."
            int firstSpaceIndex = srcSet.indexOf(" ");
            if (firstSpaceIndex != -1) {
                url = srcSet.substring(0, firstSpaceIndex);
            } else {
                url = srcSet; // No descriptors, just the raw URL
            }
        } else {
            url = element.b("src");
        }


        // Whatever attribute was chosen, the result goes through n_2.N before it is returned.
        return n_2.N(url).toString();

    }
}

package app.images;

import kotlin.text.StringsKt;
import org.jsoup.nodes.Element;

public final class ImageUrls {
    /** The host of the site's image server, which the home screen's fixed slides are loaded from. */
    public static String imageHost = "i.truyenvua.com";

    /**
     * Checks the lazy-load attributes in a fixed order, taking the first one present, and falls
     * back to src.
     */
    public static String extractImageUrl(Element element) {
        String url = "";

        if (element.hasAttr("data-original")) {
            url = element.attr("data-original");
        } else if (element.hasAttr("data-cdn")) {
            url = element.attr("data-cdn");
        } else if (element.hasAttr("data-src")) {
            url = element.attr("data-src");
        } else if (element.hasAttr("data-lazy-src")) {
            url = element.attr("data-lazy-src");
        } else if (element.hasAttr("srcset")) {
            String srcSet = element.attr("srcset");
            // "//path/URL1 200w, //path/URL2 350w, ..."
            int firstSpaceIndex = srcSet.indexOf(" ");
            if (firstSpaceIndex != -1) {
                url = srcSet.substring(0, firstSpaceIndex);
            } else {
                url = srcSet; // No descriptors, just the raw URL
            }
        } else {
            url = element.attr("src");
        }


        // Whatever attribute was chosen, the result is trimmed before it is returned.
        return StringsKt.trim((CharSequence) url).toString();

    }
}

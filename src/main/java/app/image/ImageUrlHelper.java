package app.image;

import android.app.Activity;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.images.PageFetcher;
import app.images.UserAgentProvider;

/**
 * Page images are requested the way the site's own pages request them: with the site as Referer
 * and the device's browser User-Agent.
 */
public final class ImageUrlHelper {
    private ImageUrlHelper() {
    }

    public static GlideUrl buildGlideUrl(String url, Activity activity) {
        // The User-Agent is looked up on every call, from the activity's WebView settings, when
        // the GlideUrl is built.
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", PageFetcher.baseUrl)
                .addHeader("User-Agent", UserAgentProvider.Companion.getInstance().getUserAgent(activity))
                .build());
    }
}

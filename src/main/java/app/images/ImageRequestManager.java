package app.images;

import android.content.Context;

/**
 * Internal class handling the Glide interfaces
 */

public class ImageRequestManager extends com.bumptech.glide.k_2 {
    public ImageRequestManager(com.bumptech.glide.c_2 glide,
                            g3.j_2 lifecycle,
                            g3.o_2 requestTrack,
                            Context context) {
        super(glide, lifecycle, requestTrack, context);
    }

    /**
     * Options of any other type are first merged into a new ImageOptions, so later chained calls
     * keep that type.
     */
    @Override
    public void s(j3.h_2 options) {
        if (!(options instanceof ImageOptions)) {
            final ImageOptions imageOptions = new ImageOptions();
            options = imageOptions.applyOptions(options);
        }

        super.s(options);
    }

    @Override
    public com.bumptech.glide.j_2 b(Class resourceClass) {
        // Every builder made here is an ImageRequestBuilder, which lets the casts in the other
        // methods succeed.
        return new ImageRequestBuilder<>(s, this, resourceClass, t);
    }

    @Override
    public com.bumptech.glide.j_2 e() {
        return ((ImageRequestBuilder) super.e());
    }

    @Override
    public com.bumptech.glide.j_2 j() {
        return ((ImageRequestBuilder) super.j());
    }

    @Override
    public com.bumptech.glide.j_2 o(Integer resourceId) {
        // Resource and string models start from j(), so they share its defaults.
        return ((ImageRequestBuilder) j().M(resourceId));
    }

    @Override
    public com.bumptech.glide.j_2 p(Object model) {
        return ((ImageRequestBuilder) ((ImageRequestBuilder) j()).P(model));
    }

    @Override
    public com.bumptech.glide.j_2 q(String string) {
        return ((ImageRequestBuilder) j().O(string));
    }
}

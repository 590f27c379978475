/*
 * A Glide RequestManager subclass whose request options are always stored as ImageOptions and
 * whose builders are always ImageRequestBuilder. setRequestOptions wraps any plain RequestOptions.
 * as() builds an ImageRequestBuilder, and the base asBitmap and asDrawable call as(). Because of
 * that, their results can be cast, and the load overloads can start from asDrawable.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Internal class handling the Glide interfaces
 */

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide,
                            Lifecycle lifecycle,
                            RequestManagerTreeNode requestTrack,
                            Context context) {
        super(glide, lifecycle, requestTrack, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Plain RequestOptions are copied into a new ImageOptions, so the stored options always
        // have the subclass type.
        if (!(options instanceof ImageOptions)) {
            final ImageOptions imageOptions = new ImageOptions();
            options = imageOptions.applyOptions(options);
        }

        super.setRequestOptions(options);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Each builder this manager makes goes through here, which is why the casts in asBitmap
        // and asDrawable succeed.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The base asBitmap calls as(Bitmap.class) and then applies bitmap decoding options.
        return ((ImageRequestBuilder<Bitmap>) super.asBitmap());
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return ((ImageRequestBuilder<Drawable>) super.asDrawable());
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Integer resourceId) {
        // Resource and string models start from asDrawable(), so they share its defaults.
        return asDrawable().load(resourceId);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Object model) {
        // Object models share the asDrawable path with the other overloads and get the same
        // Drawable result.
        return asDrawable().load(model);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }
}

/*
 * A Glide RequestOptions subclass whose overrides each call the base setter and cast its result,
 * so a chain of calls keeps the ImageOptions type. The casts hold because Glide's setters return
 * either this object or a clone of it, and a clone keeps the runtime class. ImageRequestManager
 * relies on applyOptions to turn plain RequestOptions into this type.
 */
package app.images;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions {

    @Override
    public ImageOptions useAnimationPool(boolean flag) {
        return ((ImageOptions) super.useAnimationPool(flag));
    }

    /**
     * After autoClone, Glide applies later setters to a copy instead of this object; the clone
     * keeps this class, so the casts below still hold.
     */
    @Override
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    @Override
    public ImageOptions clone() {
        return ((ImageOptions) super.clone());
    }

    @Override
    public ImageOptions decode(Class<?> decode) {
        return ((ImageOptions) super.decode(decode));
    }

    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return ((ImageOptions) super.diskCacheStrategy(strategy));
    }

    @Override
    public ImageOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public ImageOptions error(int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    /**
     * The base lock returns the same object, so returning this avoids a cast; a locked instance
     * rejects further changes.
     */
    @Override
    public ImageOptions lock() {
        super.lock();
        return this;
    }

    /**
     * The optional transformations skip resource types that have no matching transformation
     * instead of throwing.
     */
    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageOptions set(Option<Y> option, Y value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public ImageOptions signature(Key key) {
        return (ImageOptions) super.signature(key);
    }

    @Override
    public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ImageOptions transform(Transformation<Bitmap> transformation) {
        // The transformation is required, as in the builder's transform.
        return (ImageOptions) super.transform(transformation);
    }

    /**
     * A plain, non-override name for apply, used to copy another options object's settings into a
     * fresh ImageOptions.
     */
    public ImageOptions applyOptions(BaseRequestOptions<?> other) {
        return ((ImageOptions) super.apply(other));

    }

    @Override
    public ImageOptions apply(BaseRequestOptions<?> options) {
        return (ImageOptions) super.apply(options);
    }
}

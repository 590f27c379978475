/*
 * A Glide RequestBuilder subclass whose overrides narrow every return type to ImageRequestBuilder,
 * so chained calls stay on this type. Most overrides call the base method and cast the result. A
 * few change behaviour: load(String) routes through load(Object), load(Bitmap) turns off the disk
 * cache, and override(int) asks for a square. ImageRequestManager.as creates these builders.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * The arguments go to the base unchanged; transcodeClass is the resource type the finished
     * request yields, such as Bitmap or Drawable.
     */
    public ImageRequestBuilder(Glide glide,
                               RequestManager requestManager,
                               Class<TranscodeType> transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return ((ImageRequestBuilder<TranscodeType>) super.apply(requestOptions));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return ((ImageRequestBuilder<TranscodeType>) super.listener(requestListener));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestLister) {
        return ((ImageRequestBuilder<TranscodeType>) super.addListener(requestLister));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer model) {
        return ((ImageRequestBuilder<TranscodeType>) super.load(model));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String model) {
        // String and Object models both go through load(Object), sharing one model path.
        return ((ImageRequestBuilder<TranscodeType>) super.load((Object) model));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        return ((ImageRequestBuilder<TranscodeType>) super.load(model));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Bitmap model) {
        // Bitmap models load like any other model, with the disk cache turned off.
        return (ImageRequestBuilder<TranscodeType>) super.load((Object) model)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return ((ImageRequestBuilder<TranscodeType>) super.clone());
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return ((ImageRequestBuilder<TranscodeType>) super.useAnimationPool(flag));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return ((ImageRequestBuilder<TranscodeType>) super.decode(decodeClass));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int resourceId) {
        return ((ImageRequestBuilder<TranscodeType>) super.error(resourceId));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return ((ImageRequestBuilder<TranscodeType>) super.fitCenter());
    }

    @Override
    public ImageRequestBuilder<TranscodeType> lock() {
        super.lock();
        return this;

    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return ((ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop());
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return ((ImageRequestBuilder<TranscodeType>) super.optionalCenterInside());
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return ((ImageRequestBuilder<TranscodeType>) super.optionalFitCenter());
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int size) {
        // A single size asks for a square target: override(100) is override(100, 100).
        return override(size, size);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key key) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // The transformation is required, as in ImageOptions.transform.
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

}

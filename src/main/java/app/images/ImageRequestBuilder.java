package app.images;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Request builder that casts every chained call back to ImageRequestBuilder so chains keep this
 * type.
 */
public class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.j_2 {
    public ImageRequestBuilder(com.bumptech.glide.c_2 glide,
                               com.bumptech.glide.k_2 requestManager,
                               Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.j_2 D_2(j3.a_2 requestOptions) {
        return ((ImageRequestBuilder<TranscodeType>) super.D_2(requestOptions));
    }

    @Override
    public j3.a_2 a(j3.a_2 requestOptions) {
        // Routes the generic options method through D_2 so both entry points behave the same.
        return ((ImageRequestBuilder<TranscodeType>) super.D_2(requestOptions));
    }

    @Override
    public com.bumptech.glide.j_2 K(j3.g_2 requestListener) {
        return ((ImageRequestBuilder<TranscodeType>) super.K(requestListener));
    }

    @Override
    public com.bumptech.glide.j_2 C(j3.g_2 requestLister) {
        return ((ImageRequestBuilder<TranscodeType>) super.C(requestLister));
    }

    @Override
    public com.bumptech.glide.j_2 M(Integer model) {
        return ((ImageRequestBuilder<TranscodeType>) super.M(model));
    }

    @Override
    public com.bumptech.glide.j_2 O(String model) {
        // String and Object models both go through P, sharing one model path.
        return ((ImageRequestBuilder<TranscodeType>) P(model));
    }

    @Override
    public com.bumptech.glide.j_2 N(Object model) {
        return ((ImageRequestBuilder<TranscodeType>) P(model));
    }

    @Override
    public com.bumptech.glide.j_2 L(Bitmap model) {
        // Bitmap models load with options built from t2.k_2.b on top of P.
        return (ImageRequestBuilder<TranscodeType>) P(model)
                .D_2(j3.h_2.C(t2.k_2.b));
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return ((ImageRequestBuilder<TranscodeType>) super.clone());
    }

    @Override
    public j3.a_2 B(boolean isMemoryCacheable) {
        return ((ImageRequestBuilder<TranscodeType>) super.B(isMemoryCacheable));
    }

    @Override
    public j3.a_2 c() {
        return (ImageRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public j3.a_2 e(Class decodeClass) {
        return ((ImageRequestBuilder<TranscodeType>) super.e(decodeClass));
    }

    @Override
    public j3.a_2 d_4() {
        // d_4 returns clone, so both give an ImageRequestBuilder copy.
        return clone();
    }

    @Override
    public j3.a_2 f(t2.k_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public j3.a_2 g(a3.k_2 downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    public j3.a_2 h(int resourceId) {
        return ((ImageRequestBuilder<TranscodeType>) super.h(resourceId));
    }

    @Override
    public j3.a_2 i() {
        return ((ImageRequestBuilder<TranscodeType>) super.i());
    }

    @Override
    public j3.a_2 l() {
        L = true;
        return (ImageRequestBuilder<TranscodeType>) this;

    }

    @Override
    public j3.a_2 m() {
        return ((ImageRequestBuilder<TranscodeType>) super.m());
    }

    @Override
    public j3.a_2 n() {
        return ((ImageRequestBuilder<TranscodeType>) super.n());
    }

    @Override
    public j3.a_2 o() {
        return ((ImageRequestBuilder<TranscodeType>) super.o());
    }

    @Override
    public j3.a_2 q(int size) {
        // A single size asks for a square target: q(100) is r(100, 100).
        return (ImageRequestBuilder<TranscodeType>) r(size, size);
    }

    @Override
    public j3.a_2 r(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.r(width, height);
    }

    @Override
    public j3.a_2 s(com.bumptech.glide.h_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.s(priority);
    }

    @Override
    public j3.a_2 u(r2.d_2 option, Object value) {
        return (ImageRequestBuilder<TranscodeType>) super.u(option, value);
    }

    @Override
    public j3.a_2 v(r2.c_2 key) {
        return (ImageRequestBuilder<TranscodeType>) super.v(key);
    }

    @Override
    public j3.a_2 w(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.w(skipMemoryCache);
    }

    @Override
    public j3.a_2 z(r2.h_2 transformation) {
        // Passes true to A, as ImageOptions.z does.
        return (ImageRequestBuilder<TranscodeType>) A(transformation, true);
    }

}

package app.images;

/**
 * Options subclass that narrows each chained call's result to ImageOptions so call chains keep
 * this type.
 */
public final class ImageOptions extends j3.h_2 {

    @Override
    public j3.a_2 B(boolean isMemoryCacheable) {
        return ((ImageOptions) super.B(isMemoryCacheable));
    }

    @Override
    public j3.a_2 b() {
        return (ImageOptions) super.b();
    }

    @Override
    public j3.a_2 d_4() {
        return ((ImageOptions) super.d_4());
    }

    @Override
    public Object clone() {
        // Clone goes through d_4, so it returns the same kind of copy d_4 does.
        return ((ImageOptions) super.d_4());
    }

    @Override
    public j3.a_2 e(Class decode) {
        return ((ImageOptions) super.e(decode));
    }

    @Override
    public j3.a_2 f(t2.k_2 strategy) {
        return ((ImageOptions) super.f(strategy));
    }

    @Override
    public j3.a_2 g(a3.k_2 downsampleStrategy) {
        return (ImageOptions) super.g(downsampleStrategy);
    }

    @Override
    public j3.a_2 h(int resourceId) {
        return (ImageOptions) super.h(resourceId);
    }

    @Override
    public j3.a_2 l() {
        L = true;
        return this;
    }

    @Override
    public j3.a_2 m() {
        return (ImageOptions) super.m();
    }

    @Override
    public j3.a_2 n() {
        return (ImageOptions) super.n();
    }

    @Override
    public j3.a_2 o() {
        return (ImageOptions) super.o();
    }

    @Override
    public j3.a_2 r(int width, int height) {
        return (ImageOptions) super.r(width, height);
    }

    @Override
    public j3.a_2 s(com.bumptech.glide.h_2 priority) {
        return (ImageOptions) super.s(priority);
    }

    @Override
    public j3.a_2 u(r2.d_2 option, Object value) {
        return (ImageOptions) super.u(option, value);
    }

    @Override
    public j3.a_2 v(r2.c_2 key) {
        return (ImageOptions) super.v(key);
    }

    @Override
    public j3.a_2 w(boolean skipMemoryCache) {
        return (ImageOptions) super.w(skipMemoryCache);
    }

    @Override
    public j3.a_2 z(r2.h_2 transformation) {
        // Delegates to A with true, the same flag the builder's z passes.
        return (ImageOptions) A(transformation, true);
    }

    /**
     * Merges another options object into this one; used to wrap options of a different type.
     */
    public ImageOptions applyOptions(j3.a_2<?> other) {
        return ((ImageOptions) super.a(other));

    }

    @Override
    public j3.a_2 a(j3.a_2 options) {
        return (ImageOptions) super.a(options);
    }
}

/*
 * Provider that takes a pu from its x42 source on each call and wraps it in a new yt0.
 */
package p5;

public final class zt0 implements p42 {
    public final x42 a;

    public zt0(x42 source) {
        this.a = source;
    }

    @Override
    public final Object a() {
        pu value = (pu) this.a.a();
        return new yt0(value);
    }
}

/*
 * Provider that asks its x42 source, cast to v42, for a value on each call and wraps it in a new
 * ym0.
 */
package p5;

public final class zm0 implements p42 {
    public final x42 a;

    @Override
    public final Object a() {
        return new ym0(((v42) a).a());
    }

    public zm0(x42 provider) {
        this.a = provider;
    }
}

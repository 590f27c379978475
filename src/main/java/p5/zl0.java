/*
 * Implements xh0 with every method empty, so each callback, including h with its source and two
 * strings, is accepted and ignored.
 */
package p5;

public final class zl0 implements xh0 {
    @Override
    public final void c() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void h(a20 source, String first, String second) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void t() {
    }
}

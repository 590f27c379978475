/*
 * Provider that returns field b of the xp0 it was built with, read again on each call.
 */
package p5;

public final class zp0 implements p42 {
    public final xp0 a;

    @Override
    public final Object a() {
        return this.a.b;
    }

    public zp0(xp0 source) {
        this.a = source;
    }
}

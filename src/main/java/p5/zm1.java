/*
 * A collection holding exactly one element in v. Its size is always 1, and membership, hash and
 * text all come from that element. Each iterator request returns a fresh zl1 over it.
 */
package p5;

import java.util.Iterator;

public final class zm1 extends xl1 {
    public final transient Object v;

    public zm1(Object value) {
        this.v = value;
    }

    @Override
    public final int f(Object[] array, int i) {
        array[i] = this.v;
        return i + 1;
    }

    @Override
    public final com.google.android.gms.internal.ads.k0_2 i() {
        return com.google.android.gms.internal.ads.k0_2.I(this.v);
    }

    protected boolean l() {
        throw new AbstractMethodError();
    }

    @Override
    public final Iterator iterator() {
        return new zl1(this.v);
    }

    @Override
    public final bn1 j_4() {
        return new zl1(this.v);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is decided by the stored element's own equals.
        return this.v.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.v.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a stored 7 prints as [7].
        return "[" + this.v.toString() + "]";
    }

    @Override
    public final int size() {
        return 1;
    }
}

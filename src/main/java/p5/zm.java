/*
 * A c02 test that accepts an int only when o_2.b gives a non-null result for it.
 */
package p5;

public final class zm implements c02 {
    public static final c02 a = new zm();

    @Override
    public final boolean a(int i) {
        return com.google.android.gms.internal.ads.o_2.b(i) != null;
    }
}

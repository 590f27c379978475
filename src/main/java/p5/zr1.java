/*
 * A yo1 whose constructor takes a cs1, a bs1, a v30 and an xr1.
 */
package p5;

public final class zr1 implements yo1 {

    public zr1(cs1 first, bs1 second, v30 third, xr1 fourth) {
    }
}

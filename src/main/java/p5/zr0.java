/*
 * Abstract mh0 source of an xg0, a zh0, and xr0 objects made from a request and yr0 options.
 */
package p5;

public abstract class zr0 implements mh0 {
    @Override
    public abstract xg0 a();

    public abstract xr0 f(fb1 adRequest, yr0 adOptions);

    public abstract zh0 b();
}

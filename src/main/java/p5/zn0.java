/*
 * Abstract source of zh0 and xg0 objects, and of uo0 or vo0 built from a request, context and one
 * of two configs.
 */
package p5;

public abstract class zn0 {

    public abstract zh0 b();

    public abstract xg0 a();

    public abstract uo0 c(fb1 adRequest, ue0 componentContext, z50 serverConfiguration);

    public abstract vo0 d(fb1 adRequest, ue0 componentContext, xp0 serverConfiguration);
}

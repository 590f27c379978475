/*
 * An au adapter that forwards the map to its delegate s, with the stored aw t as subject in place
 * of the incoming object.
 */
package p5;

import java.util.Map;

public final class zv implements au {
    public final au s;
    public final aw t;

    public zv(aw target, au delegate) {
        this.t = target;
        this.s = delegate;
    }

    @Override
    public final void c(Object obj, Map map) {
        // The argument must be an h90; any other type throws ClassCastException before the
        // delegate runs.
        h90 webView = (h90) obj;
        this.s.c(this.t, map);
    }
}

/*
 * Presents another object's values as a collection without storing them. The field s, fixed by
 * whichever constructor ran, picks one branch in iterator, size, contains and clear. The field t
 * holds the backing object and is cast again on each call. Changes to the backing object show at
 * once, and clear empties the backing object itself.
 */
package p5;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Values view: mode 0 reads the collections of an al1, mode 1 delegates to an hl1
public final class zk1 extends AbstractCollection {
    /**
     * This is 0 or 1 and is set only by the constructors; any value other than 0 takes the default
     * branch.
     */
    public final int s;
    public final Object t;

    public zk1(al1 multimap) {
        s = 0;
        t = multimap;
    }

    public zk1(hl1 parent) {
        s = 1;
        t = parent;
    }

    @Override
    public final Iterator iterator() {
        switch (s) {
            case 0:
                xk1 multimap = (xk1) t;
                Objects.requireNonNull(multimap);
                return new gk1(multimap);
            default:
                Map map = ((hl1) t).c();
                // When c() gives no map, iteration falls back to a bl1 built on the same parent
                // with argument 1.
                return map != null ? map.values().iterator() : new bl1((hl1) t, 1);
        }
    }

    @Override
    public final int size() {
        switch (s) {
            case 0:
                // Size is read straight from the field w, not counted, so it is only as accurate
                // as that field.
                return ((xk1) t).w;
            default:
                return ((hl1) t).size();
        }
    }

    @Override
    public boolean contains(Object object) {
        switch (s) {
            case 0:
                for (Collection collection : (Collection<Collection>) ((al1) t).q().values()) {
                    if (collection.contains(object)) {
                        return true;
                    }
                }
                return false;
            default:
                // Mode 1 has no lookup of its own: AbstractCollection.contains walks iterator()
                // and compares each element with equals.
                return super.contains(object);
        }
    }

    @Override
    public final void clear() {
        switch (s) {
            case 0:
                ((xk1) t).f();
                return;
            default:
                ((hl1) t).clear();
                return;
        }
    }
}

/*
 * Abstract multimap base that keeps one collection per key in a backing map. It tracks the total
 * element count in totalSize, which the static helpers adjust, and createCollection supplies each
 * new per-key collection.
 */
package app.bootstrap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.bootstrap.al1;
import app.bootstrap.d62;

public abstract class MapBasedMultimap extends al1 implements Serializable {

    public final transient Map map;
    public transient int totalSize;

    public MapBasedMultimap(Map map) {
        // totalSize starts at 0, so the map must start empty for the count to be right; the map's
        // emptiness is handed to d62.h.
        d62.h(map.isEmpty());
        this.map = map;
    }

    public final void clear() {
        // Each value collection is emptied before the map is cleared, so any view still holding
        // one of those collections also sees it empty; then the count is reset.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        map.clear();
        totalSize = 0;
    }

    /**
     * This is a post-increment that returns the old size: 4 returns 4 and leaves 5. decrementSize
     * also returns the old value, while addToSize and subtractFromSize return the new total.
     */
    public static int incrementSize(MapBasedMultimap multimap) {
        return multimap.totalSize++;
    }

    public static int decrementSize(MapBasedMultimap multimap) {
        return multimap.totalSize--;
    }

    public static int addToSize(MapBasedMultimap multimap, int delta) {
        return multimap.totalSize += delta;
    }

    public static int subtractFromSize(MapBasedMultimap multimap, int delta) {
        return multimap.totalSize -= delta;
    }

    public abstract Collection createCollection();
}

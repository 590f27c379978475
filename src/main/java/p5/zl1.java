/*
 * Iterator that yields its one stored value exactly once and then reports that it is exhausted.
 */
package p5;

import java.util.NoSuchElementException;

// Iterator for singleton values
public final class zl1 extends bn1 {
    public final Object t;
    /**
     * The first next() sets this; after that hasNext is false and next throws
     * NoSuchElementException.
     */
    public boolean s;

    public zl1(Object value) {
        this.t = value;
    }

    @Override
    public final boolean hasNext() {
        return !s;
    }

    @Override
    public final Object next() {
        if (s) {
            throw new NoSuchElementException();
        }
        s = true;
        return t;
    }
}

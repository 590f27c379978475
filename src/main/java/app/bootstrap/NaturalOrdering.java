/*
 * Singleton ordering that compares elements using their own compareTo. reverse returns the
 * singleton reverse ordering, and toString reports the ordering as natural.
 */
package app.bootstrap;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends SortOrder implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftElem = (Comparable)left;
        // Both sides are null-checked first, so a null throws NullPointerException even if
        // compareTo would have accepted it.
        Objects.requireNonNull(leftElem);
        Comparable rightElem = (Comparable)right;
        Objects.requireNonNull(rightElem);
        return leftElem.compareTo(rightElem);
    }

    @Override
    public final SortOrder reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}

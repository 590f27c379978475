/*
 * Reverse natural-order comparator singleton; reversed() returns the ascending singleton, so the
 * two form a pair.
 */
package comparison;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return AscendingComparator.ASCENDING;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands inverts the sign: compare(1, 2) evaluates 2.compareTo(1), which is
        // positive.
        return b.compareTo(a);
    }
}

/*
 * Natural-order comparator singleton whose reversed() hands back the descending singleton instead
 * of wrapping itself.
 */
package comparison;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return DescendingComparator.DESCENDING;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // Arguments that are not Comparable fail on these casts, and the checks below reject
        // nulls.
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }
}

/*
 * Holds chapter state in static fields that the whole process shares, and offers an
 * order-sensitive comparison of two string lists.
 */
package app.anime;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterStore {
    public static Chapter lastChapter;
    public static final ChapterStore instance = null;
    public static List<Chapter> chapters;

    static {
        chapters = new ArrayList<>();
    }

    public static final boolean equalStringLists(List<String> first, List<String> second) {
        int n = first.size();

        if (n != second.size())
            return false;

        // Elements are compared pairwise with null-tolerant equality, so ["a", null] equals ["a",
        // null] but not [null, "a"].
        for (int i = 0; i < n; i++)
            if (!Intrinsics.areEqual(first.get(i), second.get(i)))
                return false;

        return true;
    }
}

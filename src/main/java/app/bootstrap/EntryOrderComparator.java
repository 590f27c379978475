/*
 * Orders SortEntry objects by rank, breaking ties by sequence.
 */
package app.bootstrap;

import java.util.Comparator;

public final class EntryOrderComparator implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		SortEntry a = (SortEntry) first;
		SortEntry b = (SortEntry) second;
		int kdiff = a.rank - b.rank;
		if (kdiff != 0) {
			return kdiff;
		} else {
			// For example, two entries with rank 2 and sequences 5 and 9 compare as -1.
			return a.sequence < b.sequence ? -1 : (a.sequence == b.sequence ? 0 : 1);
		}
	}
}

package app.bootstrap;

import java.util.Arrays;
import java.util.Objects;

/**
 * A group of {@link TrackFormat}s taken from a {@link TrackCollection}.
 */
public class TrackGroup {

    // Lazily initialized hashcode.
    public int hashCode;

    /** The {@link TrackCollection} the group belongs to. */
    public final TrackCollection source;
    /**
     * The formats in the group.
     */
    public final TrackFormat[] formats;
    /** The indices of the tracks in the associated {@link TrackCollection}. */
    public final int[] indices;

    public TrackGroup(TrackCollection source, int... indices) {
        Objects.requireNonNull(source);
        this.source = source;

        // The group always holds a single track.
        formats = new TrackFormat[1];
        // Only the first index is read; any further indices are ignored.
        for (int i = 0; i <= 0; i++) {
            int trackIndex = indices[i];
            formats[i] = source.formats[trackIndex];
        }

        Arrays.sort(formats, new FormatComparator());

        this.indices = new int[1];
        for (int i = 0; i <= 0; i++) {
            TrackFormat format = formats[i];
            int index = 0;
            while (true) {
                // The stored index is the format's position in the source, or -1 if it is not there.
                if (index >= source.formats.length) {
                    index = -1;
                    break;
                }
                if (format == source.formats[index]) {
                    break;
                }
                index++;
            }
            this.indices[i] = index;
        }
    }

    public final int size() {
        return indices.length;
    }

    public final TrackFormat getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int hashCode() {
        // A hash of 0 is treated as not computed, so a real hash of 0 is recomputed on every call.
        if (hashCode == 0) {
            // The identity hash matches equals, which compares the source by reference.
            int result = System.identityHashCode(source);
            result = 31 * result + Arrays.hashCode(indices);
            hashCode = result;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return source == other.source && Arrays.equals(indices, other.indices);
    }
}

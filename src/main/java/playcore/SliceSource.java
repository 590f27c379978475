/*
 * Read-only view of a sub-range of another ContentSource. Construction clamps the range to the
 * source's bounds. openStream turns a slice-relative request into a clamped absolute range on the
 * source.
 */
package playcore;

import java.io.IOException;
import java.io.InputStream;

public final class SliceSource extends ContentSource {
    public final ContentSource source;
    public final long end;
    public final long start;

    public SliceSource(ContentSource source, long start, long lengthRequested) {
        // Assigned first because clamp reads the source's length.
        this.source = source;

        // Example: with a source length of 100, start 90 and requested length 20, start stays 90
        // and end clamps to 100, so the slice length is 10; a start of -5 becomes 0.
        this.start = clamp(start);
        long end = clamp(this.start + lengthRequested);

        this.end = end;
    }

    /**
     * Pins a position into 0..source.length(), reading the source length on each call.
     */
    public final long clamp(long position) {
        if (position < 0) {
            return 0;
        }
        return position > this.source.length() ? this.source.length() : position;
    }

    @Override
    public final long length() {
        return this.end - this.start;
    }

    @Override
    public final void close() {
    }

    // start is an offset into the slice; the stream never runs past the slice end
    @Override
    public final InputStream openStream(long start, long length) throws IOException {
        // Example: with a slice of 10..50 and openStream(5, 100), the start becomes min(15, 50) =
        // 15 and the end becomes min(115 clamped, 50) = 50, so 35 units are read from the source.
        long clampedStart = Math.min(clamp(this.start + start), this.end);
        long clampedEnd = Math.min(clamp(clampedStart + length), this.end);
        return this.source.openStream(clampedStart, clampedEnd - clampedStart);
    }
}

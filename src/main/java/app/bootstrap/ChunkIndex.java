/*
 * Holds a seekable index of media chunks as four parallel arrays (sizes, byte offsets, durations
 * and start times) that share one index per chunk. The total duration is worked out once in the
 * constructor. Seek requests search the start times and turn the matching entries into byte
 * positions.
 */
package app.bootstrap;

import java.util.Arrays;

public final class ChunkIndex implements Pair2 {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    /**
     * Cached total: the last chunk's start time plus its duration, or 0 when there are no chunks.
     */
    public final long durationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        if (this.length > 0) {
            int n = this.length - 1;
            // Example: timesUs {0, 1000} and durationsUs {1000, 500} give 1000 + 500 = 1500.
            this.durationUs = durationsUs[n] + timesUs[n];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long l) {
        // The index n found here selects both the start time and the byte offset, because all the
        // arrays share one index per chunk.
        int n = CommonUtils.binarySearchFloor(this.timesUs, l, true, true);
        long timeUs = this.timesUs[n];
        SeekPosition seekPoint = new SeekPosition(timeUs, this.offsets[n]);
        // When the chosen chunk starts at or after the requested time, or is the last chunk, the
        // same point is returned twice. Otherwise the next chunk supplies the second point, so the
        // pair brackets the request.
        if (timeUs >= l || n == this.length - 1) {
            return new SeekPointPair(seekPoint, seekPoint);
        }
        int n2 = n + 1;
        SeekPosition nextSeekPoint = new SeekPosition(this.timesUs[n2], this.offsets[n2]);
        return new SeekPointPair(seekPoint, nextSeekPoint);
    }

    @Override
    public final String toString() {
        String string = Arrays.toString(this.sizes);
        String string2 = Arrays.toString(this.offsets);
        String string3 = Arrays.toString(this.timesUs);
        String string4 = Arrays.toString(this.durationsUs);
        // Initial capacity: 71 covers the 60 literal characters appended below plus up to 11 for
        // the int length, then the four array strings.
        StringBuilder sbder = new StringBuilder(71 + String.valueOf(string).length() + String.valueOf(string2).length() + String.valueOf(string3).length() + String.valueOf(string4).length());
        sbder.append("ChunkIndex(length=");
        sbder.append(this.length);
        sbder.append(", sizes=");
        sbder.append(string);
        sbder.append(", offsets=");
        sbder.append(string2);
        sbder.append(", timeUs=");
        sbder.append(string3);
        sbder.append(", durationsUs=");
        sbder.append(string4);
        sbder.append(")");
        return sbder.toString();
    }
}

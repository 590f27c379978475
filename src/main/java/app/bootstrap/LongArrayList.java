/*
 * A growable list of primitive longs that starts with room for 32, doubles its capacity when full,
 * and checks get against size rather than capacity.
 */
package app.bootstrap;

import java.util.Arrays;

public final class LongArrayList {

    public int size;
    public long[] data;

    public LongArrayList() {
        data = new long[32];
    }

    public final long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    "Invalid index "
                            + index
                            + ", size is "
                            + size);
        }
        return data[index];
    }

    public final void add(long value) {
        if (size == data.length) {
            // Adding size to itself doubles the capacity, so 32 becomes 64.
            data = Arrays.copyOf(data, size + size);
        }
        data[size++] = value;
    }
}

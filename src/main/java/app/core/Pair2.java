package app.core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 * @constructor Creates a new instance of Pair.
 */
public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        if (!Intrinsics.areEqual(this.first, pair2.first)) {
            return false;
        }
        // Reached only when first matches; the result is whether second matches too.
        return true ^ Intrinsics.areEqual(this.second, pair2.second) ? false : true;
    }

    public int hashCode() {
        int i = 0;
        int A = this.first == null ? 0 : this.first.hashCode();
        Object obj = this.second;
        if (obj != null) {
            i = obj.hashCode();
        }
        // A null component hashes as 0; hashes 2 and 3 give 2 * 31 + 3 = 65.
        return i + (A * 31);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}

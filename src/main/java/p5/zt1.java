/*
 * Value record of a wt1, a list and an optional Integer. equals compares all three fields, and two
 * null c values count as equal. hashCode uses only a and b, so records that differ only in c share
 * a hash, and equal records still hash alike.
 */
package p5;

import java.util.Arrays;
import java.util.List;

public final class zt1 {
    public final wt1 a;
    public final List b;
    public final Integer c;

    public zt1(wt1 annotations, List entries, Integer primaryKeyId) {
        this.a = annotations;
        this.b = entries;
        this.c = primaryKeyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zt1)) {
            return false;
        }
        zt1 other = (zt1) obj;
        if (!this.a.equals(other.a) || !this.b.equals(other.b)) {
            return false;
        }
        Integer primaryKeyId = this.c;
        Integer otherPrimaryKeyId = other.c;
        // The reference test covers both-null and identical boxes. For example, null against 5
        // fails at the next test, while 5 against another boxed 5 falls through to equals and
        // matches.
        if (primaryKeyId == otherPrimaryKeyId) {
            return true;
        }
        if (primaryKeyId == null || !primaryKeyId.equals(otherPrimaryKeyId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.a, this.b});
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", this.a, this.b, this.c);
    }
}

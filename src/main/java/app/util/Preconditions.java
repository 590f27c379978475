/*
 * Argument, state, index and non-empty checks that throw the matching standard exception and
 * otherwise return their input or nothing. Alongside them are a collection helper, a hash-capacity
 * calculation, an atomic set-if-absent loop and a lifecycle scope lookup. None of them keep state.
 */
package app.util;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import app.bootstrap.ElementIterator;

import runtime.Intrinsics;

import scope.LifecycleScopes;

public class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * When the check fails, a message that is not a String or null raises ClassCastException
     * instead of IllegalArgumentException; checkState below behaves the same way.
     */
    public static void checkArgument(boolean b, Object errorMessage) {
        if (!b) {
            throw new java.lang.IllegalArgumentException((String) errorMessage);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean b, Object errorMessage) {
        if (!b) {
            throw new java.lang.IllegalStateException((String) errorMessage);
        }
    }

    public static String checkNotEmpty(String str) {
        // TextUtils.isEmpty rejects both null and "", while whitespace-only strings pass.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
        return str;
    }

    public static int checkIndex(int i, int limit) {
        // Valid indexes run from 0 to limit - 1, so with a limit of 0 every index throws.
        if (i < 0 || i >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return i;
    }

    public static boolean addAllFromIterator(Collection self, Iterator iterator) {
        boolean wasModified = false;
        // The iterator must be an ElementIterator or the cast throws ClassCastException. The
        // result is true if any single add changed self, so adding only duplicates to a Set
        // returns false.
        ElementIterator elements = (ElementIterator) iterator;
        while (elements.hasNext()) {
            Object addition = elements.next();
            wasModified |= self.add(addition);
        }
        return wasModified;
    }

    private static final float LOAD_FACTOR = 0.75f;

    // Capacity for a hash table that holds expectedSize entries without resizing.
    public static int calculateHashCapacity(int expectedSize) {
        // Small sizes just add one, and larger ones divide by the load factor and add one before
        // truncating. Example: 12 gives 12 / 0.75 + 1 = 17, 3 gives 5, and sizes from 2^30 up
        // clamp to Integer.MAX_VALUE.
        if (expectedSize < 3) {
            return expectedSize + 1;
        } else if (expectedSize < 1 << 30) {
            return (int) (expectedSize / LOAD_FACTOR + 1.0f);
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public static boolean setIfAbsent(java.util.concurrent.atomic.AtomicReference reference,
                                      java.lang.Object value) {
        // Uses the same retry loop as CompatUtils.setIfAbsent, returning true only for the call
        // that stores value into an empty reference.
        while (true) {
            if (reference.compareAndSet(null, value)) {
                return true;
            } else if (reference.get() != null) {
                return false;
            }
        }
    }

    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner $this$lifecycleScope) {
        Intrinsics.checkNotNullParameter($this$lifecycleScope, "$this$lifecycleScope");
        // Both the owner and its Lifecycle are null-checked before the scope is looked up for that
        // Lifecycle.
        Lifecycle lifecycle = $this$lifecycleScope.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return LifecycleScopes.coroutineScopeOf(lifecycle);
    }
}

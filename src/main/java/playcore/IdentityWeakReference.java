/*
 * Weak reference to a Throwable that compares by identity. It stores the referent's identity hash
 * when constructed, so the hash stays stable after the referent is collected.
 */
package playcore;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable key, ReferenceQueue<Throwable> referenceQueue) {
        super(key, referenceQueue);
        this.identityHash = System.identityHashCode(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || other.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == other) {
            return true;
        }
        IdentityWeakReference other2 = (IdentityWeakReference) other;
        // Equal only when both hashes match and both refer to the same object; two cleared
        // references with equal hashes both return null from get(), so they also compare equal.
        return this.identityHash == other2.identityHash && get() == other2.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}

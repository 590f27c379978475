/*
 * Records suppressed throwables outside the parent Throwable, in a registry that maps weak
 * identity keys to lists of children, so a parent can still be collected. Each call first purges
 * entries whose parent is gone. It then finds or creates the parent's list and appends the child.
 */
package playcore;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.bootstrap.SuppressionStrategy;
import suppression.WeakSuppressionRegistry;

public final class ThrowableSuppressionRecorder extends SuppressionStrategy {
    public final WeakSuppressionRegistry registry = new WeakSuppressionRegistry();

    public ThrowableSuppressionRecorder() {
        super(1);
    }

    @Override
    public final void addSuppressed(Throwable parent, Throwable child) {
        // Self-suppression is checked before the null check, so a null child with a null parent
        // gets this exception rather than a NullPointerException.
        if (child == parent) {
            throw new IllegalArgumentException("Self suppression is not allowed.", child);
        }
        Objects.requireNonNull(child, "The suppressed exception cannot be null.");
        WeakSuppressionRegistry registry = this.registry;
        // Drop entries whose throwables have already been collected
        while (true) {
            // Polled references are the stored keys themselves, so remove matches them by identity
            // even after their referents are cleared.
            Reference reference = ((ReferenceQueue) registry.queue).poll();
            if (reference == null) {
                break;
            }
            ((ConcurrentHashMap) registry.entries).remove(reference);
        }
        // A lookup key needs no queue, because equality uses only the identity hash and the
        // referent; only the stored key is registered so that its clearing gets queued.
        IdentityWeakReference key = new IdentityWeakReference(parent, null);
        List list = (List) ((ConcurrentHashMap) registry.entries).get(key);
        if (list == null) {
            // Vector's methods are synchronized, so concurrent adds for one parent each land in
            // the list.
            list = new Vector<>(2);
            // putIfAbsent settles a race: if another thread stored a list first, that list is used
            // and the new one is discarded.
            List existing = (List) ((ConcurrentHashMap) registry.entries).putIfAbsent(new IdentityWeakReference(parent, (ReferenceQueue) registry.queue), list);
            if (existing != null) {
                list = existing;
            }
        }
        list.add(child);
    }
}

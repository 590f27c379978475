/*
 * Implements the two atomic steps of app.concurrent.AtomicHelper using field updaters supplied by
 * the caller. One updater installs a reference field on a node, and the other decrements an int
 * field on the same node. Both updaters must target fields of the node class that the methods
 * receive.
 */
package app.bootstrap;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends app.concurrent.AtomicHelper {
  public final AtomicReferenceFieldUpdater referenceUpdater;
  public final AtomicIntegerFieldUpdater intUpdater;

  public AtomicUpdaterHelper(
      AtomicReferenceFieldUpdater referenceUpdater,
      AtomicIntegerFieldUpdater countUpdater) {
    super(1);
    this.referenceUpdater = referenceUpdater;
    this.intUpdater = countUpdater;
  }

  @Override
  public final void setSeenExceptions(com.google.android.gms.internal.ads.c1_2 node, Set expect, Set update) {
    // Retry until this set is installed or another thread has installed one.
    while (!referenceUpdater.compareAndSet(node, null, update) && referenceUpdater.get(node) == null) {}
  }

  @Override
  public final int decrementRemaining(com.google.android.gms.internal.ads.c1_2 node) {
    // Returns the value after the decrement. For example, a count of 1 yields 0.
    return intUpdater.decrementAndGet(node);
  }
}

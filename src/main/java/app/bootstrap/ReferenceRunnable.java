/*
 * Wraps an AtomicReference in a Runnable; running it passes that same reference to
 * ReferenceHandler.handle.
 */
package app.bootstrap;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceRunnable implements Runnable {

    public final AtomicReference reference;

    public ReferenceRunnable(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final void run() {
        ReferenceHandler.handle(this.reference);
    }
}

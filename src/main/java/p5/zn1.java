/*
 * A Future and go1 in which each method shown forwards to the s field of this object viewed as a
 * jo1. Listener registration, waiting and the cancelled and done states all reflect that inner
 * future.
 */
package p5;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class zn1 extends ol1 implements go1, Future {
    @Override
    public final void b(Runnable runnable, Executor executor) {
        ((jo1) this).s.b(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return ((jo1) this).s.get();
    }

    @Override
    public final boolean isCancelled() {
        return ((jo1) this).s.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((jo1) this).s.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((jo1) this).s.get(timeout, timeUnit);
    }
}

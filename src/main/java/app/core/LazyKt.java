/*
 * Creates a Lazy that runs the producer once, under a lock, on first read.
 */
package app.core;

import app.function.Producer;

public class LazyKt {
    public static final <T> Lazy<T> lazy(Producer<? extends T> initializer) {
        return new SynchronizedLazyImpl<>(initializer, null, 2);
    }
}

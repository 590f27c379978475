/*
 * Lazy holder that computes its value once, on first read, and keeps it. A volatile field and a
 * synchronized block ensure concurrent readers see a single result. Until then, value holds the
 * UNINITIALIZED_VALUE marker.
 */
package app.core;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

import app.function.Producer;

/**
 * A synchronized implementation of the [Lazy] interface that locks on itself while the initializer runs once.
 */
public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    public Producer<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public String toString() {
        // toString only triggers getValue once a value exists, so printing never runs the
        // producer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public T getValue() {
        Object t;
        Object t2 = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: a volatile read without taking the lock once the value is set.
        if (t2 != uninitialized) {
            return (T) t2;
        }
        synchronized (this.lock) {
            t = this.value;
            // Re-checked under the lock, so a thread that waited here does not run the producer
            // again.
            if (t == uninitialized) {
                Producer<? extends T> producer = this.initializer;
                Intrinsics.checkNotNull(producer);
                t = producer.produce();
                this.value = t;
                // The producer is released only after success. If produce throws, value stays
                // uninitialized and the next call retries.
                this.initializer = null;
            }
        }
        return (T) t;
    }

    /**
     * The second and third arguments are ignored, and the lock is always this instance.
     */
    public SynchronizedLazyImpl(Producer producer, Object obj, int i) {
        this.initializer = producer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }
}

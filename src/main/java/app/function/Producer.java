/*
 * Zero-argument function that produces an R on each call.
 */
package app.function;

public interface Producer<R> extends kotlin.Function<R> {
    R produce();
}

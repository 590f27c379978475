/*
 * Two-argument function returning R, usable where Kotlin expects a Function.
 */
package app.function;

public interface BinaryFunction<P1, P2, R> extends kotlin.Function<R> {
    R apply2(P1 p1, P2 p2);
}

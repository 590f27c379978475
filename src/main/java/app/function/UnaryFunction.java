/*
 * One-argument function that is also a Kotlin Function1, so invoke serves both.
 */
package app.function;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}

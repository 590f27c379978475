package app.function;

public interface UnaryFunction<P1, R> extends ea.a_2<R> {
    /**
     * One-argument function that returns a value.
     */
    R invoke(P1 p1);
}

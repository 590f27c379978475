package app.function;

public interface Producer<R> extends ea.a_2<R> {
    /**
     * Zero-argument function that returns a value.
     */
    R produce();
}

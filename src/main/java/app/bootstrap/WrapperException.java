/*
 * A checked exception that only wraps a cause, passed on to Exception's constructor.
 */
package app.bootstrap;

public final class WrapperException extends Exception {
    public WrapperException(Throwable throwable) {
        super(throwable);
    }
}

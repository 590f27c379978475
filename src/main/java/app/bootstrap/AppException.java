/*
 * Checked exception for application failures, built from either a message or a wrapped cause.
 */
package app.bootstrap;

public final class AppException extends Exception {

    public AppException(String s) {
        super(s);
    }

    public AppException(Throwable throwable) {
        super(throwable);
    }
}

/*
 * Unchecked exception with an empty form and a message-and-cause form.
 */
package app.core;

public class NoWhenBranchException extends RuntimeException {
    public NoWhenBranchException() {
    }

    public NoWhenBranchException(String s, Throwable cause) {
        super(s, cause);
    }
}

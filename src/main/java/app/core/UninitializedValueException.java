/*
 * Unchecked exception carrying only a message.
 */
package app.core;

public final class UninitializedValueException extends RuntimeException {
    public UninitializedValueException(String message) {
        super(message);
    }
}

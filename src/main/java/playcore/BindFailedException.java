/*
 * Unchecked exception with a fixed message, used when binding to a service fails.
 */
package playcore;

public final class BindFailedException extends RuntimeException {
    public BindFailedException() {
        super("Failed to bind to the service.");
    }
}

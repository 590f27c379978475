/*
 * Suppression strategy that discards every suppressed throwable and leaves the parent unchanged.
 */
package playcore;

import app.bootstrap.SuppressionStrategy;

public final class NoOpSuppressionStrategy extends SuppressionStrategy {
    public NoOpSuppressionStrategy() {
        super(1);
    }

    @Override
    public final void addSuppressed(Throwable parent, Throwable child) {
    }
}

/*
 * Suppression strategy that hands the child directly to the platform Throwable.addSuppressed on
 * the parent.
 */
package playcore;

import app.bootstrap.SuppressionStrategy;

public final class NativeSuppressionStrategy extends SuppressionStrategy {
    public NativeSuppressionStrategy() {
        super(1);
    }

    @Override
    public final void addSuppressed(Throwable parent, Throwable child) {
        parent.addSuppressed(child);
    }
}

/*
 * Wraps a FlagSource so that any Throwable raised while reading or writing its enabled state,
 * including errors, reaches the caller as a checked RemoteCallException that carries the original
 * cause.
 */
package app.bootstrap;

public final class FlagWrapper {
    public final FlagSource flagSource;

    public FlagWrapper(FlagSource flagSource) {
        this.flagSource = flagSource;
    }

    public final boolean getFlag() throws RemoteCallException {
        try {
            return this.flagSource.isEnabled();
        } catch (Throwable e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setFlag(boolean value) throws RemoteCallException {
        try {
            this.flagSource.setEnabled(value);
        } catch (Throwable e) {
            throw new RemoteCallException(e);
        }
    }
}

/*
 * Delivers a stored AdLoadException to an observer. Kind 0 passes it unchanged to a
 * LoadFailureListener; any other kind passes only its message to an ErrorListener, inside an error
 * that AdErrors builds with code 12.
 */
package app.bootstrap;

public final class ResultForwarder implements ListenerCall {
    public final int kind;
    public final AdLoadException payload;

    public ResultForwarder(AdLoadException result, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.payload = result;
            return;
        }
        this.payload = result;
    }

    @Override
    public final void accept(Object observer) {
        switch (kind) {
            case 0:
                ((LoadFailureListener) observer).onLoadFailed(this.payload);
                return;
            default:
                Exception error = this.payload;
                ((ErrorListener) observer).onError(AdErrors.create(12, error.getMessage(), null));
                return;
        }
    }
}

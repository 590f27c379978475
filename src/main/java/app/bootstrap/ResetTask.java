/*
 * Background task that, when run, sets its shared holder's value to null and returns null.
 */
package app.bootstrap;

public final class ResetTask extends BackgroundTask {

    // Clears the held value.
    @Override
    public final Object doInBackground(Object[] params) {
        holder.value = null;
        return null;
    }

    public ResetTask(ValueHolder valueHolder) {
        super(valueHolder);
    }
}

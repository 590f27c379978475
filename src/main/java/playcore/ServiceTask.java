/*
 * Runnable base for work posted to a manager's handler thread. run calls doWork and reports any
 * Exception to the optional callback.
 */
package playcore;

import tasks.TaskCallback;

public abstract class ServiceTask implements Runnable {

    public final TaskCallback callback;

    public abstract void doWork();

    public ServiceTask() {
        // Without a callback, exceptions from doWork are caught and dropped.
        this.callback = null;
    }

    public ServiceTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            // Only Exception is caught; Errors escape run.
            if (callback != null) {
                callback.setException(e);
            }
        }
    }
}

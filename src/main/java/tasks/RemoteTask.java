package tasks;

import app.function.a_2;

public final class RemoteTask extends Task {
    public final a_2 handle;

    public RemoteTask(
            a_2 handle,
            String providerClassName,
            boolean isOfficial,
            String taskTagName,
            boolean persistent) {
        super(taskTagName, persistent);
        this.handle = handle;
    }

    /**
     * Calls handle.c() and always returns -1, the same value a new task starts with.
     */
    @Override
    public long computeValue() {
        handle.c();
        return -1;
    }
}

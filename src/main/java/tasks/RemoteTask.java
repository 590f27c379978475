/*
 * A Task whose runOnce calls the stored Function0 and then returns -1, whatever handle returns.
 * Only the tag name and the cancelable flag reach the base Task.
 */
package tasks;

import kotlin.jvm.functions.Function0;

public final class RemoteTask extends Task {
    public final Function0 handle;

    public RemoteTask(
            Function0 handle,
            String providerClassName,
            boolean isOfficial,
            String taskTagName,
            boolean cancelable) {
        super(taskTagName, cancelable);
        this.handle = handle;
    }

    @Override
    public long runOnce() {
        // An exception thrown by handle propagates out of runOnce, so -1 is not returned.
        handle.invoke();
        return -1;
    }
}

/*
 * Records error events and hands them to an upload continuation once a setup task finishes. create
 * starts that setup on the given executor: when logging is enabled an ArtifactLoader completes the
 * task, otherwise a TaskCompleter does. When logging is off, each log call returns a continuation
 * that only reports whether setup succeeded. Otherwise it builds an ErrorEvent from the package
 * name, the event code, the shared static version and any exception, message or tag, then chains
 * an EventUploadContinuation on the same task. The convenience methods differ only in which
 * arguments they pass as null or zero.
 */
package app.bootstrap;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ErrorLogger {
    /**
     * Static and volatile, so each logger reads the latest value written by any thread when it
     * builds an event; it starts at 1.
     */
    public static volatile int version = 1;
    public final Context context;
    public final Executor executor;
    public final tasks.PendingTask task;
    public final boolean loggingEnabled;

    public ErrorLogger(
            Context context, Executor executor, tasks.PendingTask clientArtifactsTask, boolean loggingEnabled) {
        this.context = context;
        this.executor = executor;
        this.task = clientArtifactsTask;
        this.loggingEnabled = loggingEnabled;
    }

    public static ErrorLogger create(Context context, Executor executor, boolean loggingEnabled) {
        tasks.PendingTaskSource taskCompletionSource = new tasks.PendingTaskSource<>();
        // The runnable run here completes the task, and continuations added by earlier log calls
        // wait until then.
        executor.execute(
                loggingEnabled
                        ? new artifacts.ArtifactLoader(context, taskCompletionSource)
                        : new ipc.TaskCompleter(taskCompletionSource, 1));
        return new ErrorLogger(context, executor, taskCompletionSource.task, loggingEnabled);
    }

    public final tasks.PendingTask logException(
            int logSource,
            long eventCode,
            Exception exception) {

        return log(logSource, eventCode, exception, null, null, null);
    }

    public final tasks.PendingTask logMessage(
            int logSource,
            String message) {
        return log(logSource, 0L, null, null, null, message);
    }

    public final tasks.PendingTask logTime(
            int logSource,
            long eventCode) {
        return log(logSource, eventCode, null, null, null, null);
    }

    public final tasks.PendingTask logWithTag(
            int logSource,
            long eventCode,
            String logTag) {
        return log(logSource, eventCode, null, logTag, null, null);
    }

    public final tasks.PendingTask log(
            int logSource,
            long eventCode,
            Exception exception,
            String tag,
            Map bytesDownloaded,
            String message) {

        // With logging off no event is built; the returned task only tells whether setup
        // succeeded.
        if (!loggingEnabled) {
            return task.continueWith(executor, tasks.PendingTask::isSuccessful);
        }

        ErrorEventBuilder clearcutEvent = ErrorEvent.newBuilder();
        String packageName = this.context.getPackageName();
        // Before each write the builder's instance is copied if needsCopy is set, and the flag is
        // then cleared so the following writes in this call do not copy again.
        if (clearcutEvent.needsCopy) {
            clearcutEvent.copyOnWrite();
            clearcutEvent.needsCopy = false;
        }
        ErrorEvent.setPackageName((ErrorEvent) clearcutEvent.instance, packageName);
        if (clearcutEvent.needsCopy) {
            clearcutEvent.copyOnWrite();
            clearcutEvent.needsCopy = false;
        }
        ErrorEvent.setEventCode((ErrorEvent) clearcutEvent.instance, eventCode);
        // The shared version is read once into a local, so the event gets a single value even if
        // another thread changes it meanwhile.
        int currentVersion = ErrorLogger.version;
        if (clearcutEvent.needsCopy) {
            clearcutEvent.copyOnWrite();
            clearcutEvent.needsCopy = false;
        }
        ErrorEvent.setVersion((ErrorEvent) clearcutEvent.instance, currentVersion);

        if (exception != null) {
            Object marker = TraceSanitizer.MARKER;
            StringWriter writer = new StringWriter();
            // printStackTrace renders the whole trace, causes included, as text for the event.
            exception.printStackTrace(new PrintWriter(writer));
            String stackTrace = writer.toString();
            if (clearcutEvent.needsCopy) {
                clearcutEvent.copyOnWrite();
                clearcutEvent.needsCopy = false;
            }
            ErrorEvent.setStackTrace((ErrorEvent) clearcutEvent.instance, stackTrace);
            String exceptionName = exception.getClass().getName();
            if (clearcutEvent.needsCopy) {
                clearcutEvent.copyOnWrite();
                clearcutEvent.needsCopy = false;
            }
            ErrorEvent.setExceptionName((ErrorEvent) clearcutEvent.instance, exceptionName);
        }

        if (message != null) {
            if (clearcutEvent.needsCopy) {
                clearcutEvent.copyOnWrite();
                clearcutEvent.needsCopy = false;
            }
            ErrorEvent.setMessage((ErrorEvent) clearcutEvent.instance, message);
        }

        if (tag != null) {
            if (clearcutEvent.needsCopy) {
                clearcutEvent.copyOnWrite();
                clearcutEvent.needsCopy = false;
            }
            ErrorEvent.setTag((ErrorEvent) clearcutEvent.instance, tag);
        }

        // The upload runs on the executor after setup completes, with logSource passed along with
        // the builder.
        return task.continueWith(executor, new EventUploadContinuation(clearcutEvent, logSource));
    }
}

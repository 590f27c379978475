/*
 * Holds the state of one connection to a bound remote service and serializes work on it through a
 * background handler thread. LinkTask, UnbindTask and queued tasks read and write its fields on
 * that thread. Managers created with the same thread name share one HandlerThread, so their tasks
 * run one at a time in post order.
 */
package playcore;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bootstrap.BinderDeathRecipient;
import callbacks.CallbackTask;
import logging.Logger;

public final class ServiceConnectionManager<T extends IInterface> {

    /**
     * Static and keyed by thread name; entries are added lazily in postTask, and nothing in this
     * class removes them or quits their threads.
     */
    public static final Map<String, Handler> handlers = new HashMap<>();

    /**
     * LinkTask and UnbindTask reset this to false.
     */
    public boolean binding = false;
    /**
     * Set by LinkTask from binderConverter and cleared by UnbindTask; null means no live service.
     */
    public T service;
    public final String threadName;
    public final WeakReference<ServiceStateListener> listenerRef;
    public final Context context;
    public final Intent intent;
    public final BinderConverter<T> binderConverter;
    public final Logger logger;
    /**
     * LinkTask runs these in insertion order on the handler thread, then clears the list.
     */
    public final List<ServiceTask> pendingTasks = new ArrayList<>();
    /**
     * One per manager; LinkTask links it to the service binder and mode 1 of UnbindTask unlinks
     * it.
     */
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);
    /**
     * UnbindTask passes this to Context.unbindService and then sets it to null.
     */
    public ServiceConnection connection;

    public ServiceConnectionManager(Context context, Logger logger, String threadName, Intent intent, BinderConverter<T> binderConverter) {
        this.context = context;
        this.logger = logger;
        this.threadName = threadName;
        this.intent = intent;
        this.binderConverter = binderConverter;
        this.listenerRef = new WeakReference<>(null);
    }

    public final void postTask(ServiceTask task) {
        Handler handler;
        // One handler thread per thread name, shared by all managers
        synchronized (handlers) {
            // Holding the lock on the shared map makes check-and-create atomic, so two callers
            // cannot start two threads for one name.
            if (!handlers.containsKey(threadName)) {
                HandlerThread thread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                handlers.put(threadName, new Handler(thread.getLooper()));
            }
            handler = handlers.get(threadName);
        }
        // Posting happens outside the lock; the handler queues the task behind any already posted
        // for this name.
        handler.post(task);
    }

    public final void postWithCallback(ServiceTask task) {
        // The task runs inside a CallbackTask that receives this manager, the task's callback and
        // the task itself.
        postTask(new CallbackTask(this, task.callback, task));
    }

    public final void unbind() {
        // Unbinding is posted rather than run here, so it happens after tasks already queued on
        // the handler.
        postTask(new UnbindTask(this));
    }
}

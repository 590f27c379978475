/*
 * Reacts to the death of a remote binder on behalf of one of two owners, chosen by the kind the
 * constructor sets: 0 for a BinderConnection, 1 for a ServiceConnectionManager. In both branches,
 * a listener still held by the owner's reference is told of the death and the queue is left alone.
 * With no listener, each queued call or task that has a completion handle is failed with a
 * RemoteException naming the service, and the queue is then emptied. Only the BinderConnection
 * branch resets its owner afterwards.
 */
package app.bootstrap;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

import playcore.ServiceConnectionManager;
import playcore.ServiceStateListener;
import playcore.ServiceTask;
import playtasks.TaskCallback;

/** Callback invoked when the binder connection is lost. */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    /**
     * 0 means owner is a BinderConnection and any other value a ServiceConnectionManager;
     * binderDied casts owner on this basis, so each constructor pairs its kind with the matching
     * owner type.
     */
    public final int kind;
    public final Object owner;

    public BinderDeathRecipient(ServiceConnectionManager manager) {
        this.kind = 1;
        this.owner = manager;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                BinderConnection connection = (BinderConnection) this.owner;
                connection.logger.info("reportBinderDeath");
                BinderDeathListener deathListener = (BinderDeathListener) connection.deathListenerRef.get();
                if (deathListener != null) {
                    connection.logger.info("calling onBinderDied");
                    deathListener.onBinderDied();
                } else {
                    connection.logger.info("%s : Binder has died.", connection.serviceName);
                    // A new exception is built for each call, so every completion fails with its
                    // own instance; calls whose completion is null are skipped here but are still
                    // dropped by the clear below.
                    for (PendingCall call : (List<PendingCall>) connection.pendingCalls) {
                        RemoteException remoteException = new RemoteException(String.valueOf(connection.serviceName).concat(" : Binder has died."));
                        tasks.PendingTaskSource completion = call.completion;
                        if (completion != null) {
                            completion.fail(remoteException);
                        }
                    }
                    // Clearing after the loop, not inside it, avoids changing the list while it is
                    // being iterated.
                    connection.pendingCalls.clear();
                }
                // Runs on both paths, so the connection is reset whether a listener handled the
                // death or the queue was drained.
                connection.reset();
                return;
            // Covers kind 1 and any other non-zero kind.
            default:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.owner;

                serviceConnectionManager.logger.log(4, "reportBinderDeath", new Object[0]);
                ServiceStateListener serviceStateListener = (ServiceStateListener) serviceConnectionManager.listenerRef.get();
                if (serviceStateListener == null) {
                    serviceConnectionManager.logger.log(4, "%s : Binder has died.", new Object[]{serviceConnectionManager.threadName});
                    List list = serviceConnectionManager.pendingTasks;
                    int size = list.size();
                    // Tasks with no callback get no failure and are simply dropped by the clear
                    // that follows.
                    for (int i = 0; i < size; i++) {

                        ServiceTask serviceTask = (ServiceTask) list.get(i);

                        TaskCallback callback = serviceTask.callback;
                        if (callback != null) {
                            callback.fail(new RemoteException(
                                    String.valueOf(serviceConnectionManager.threadName).concat(" : Binder has died.")
                            ));
                        }
                    }
                    serviceConnectionManager.pendingTasks.clear();
                } else {
                    serviceConnectionManager.logger.log(4, "calling onBinderDied", new Object[0]);
                    // This path leaves pendingTasks untouched; only the listener is told.
                    serviceStateListener.onConnectionLost();
                }
                return;
        }
    }

    public BinderDeathRecipient(BinderConnection connection) {
        this.kind = 0;
        this.owner = connection;
    }
}

/*
 * Runs on the handler thread once a binder for the service arrives. It converts the binder into
 * the service interface and links the manager's death recipient. It then clears the binding flag,
 * runs the tasks queued during connection and empties the queue.
 */
package playcore;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

import app.bootstrap.ServiceHolder;

public final class LinkTask extends ServiceTask {
    public final IBinder binder;
    public final ServiceHolder owner;

    public LinkTask(ServiceHolder manager, IBinder binder) {
        super();
        this.owner = manager;
        this.binder = binder;
    }

    @Override
    public final void doWork() {
        ((ServiceConnectionManager) this.owner.manager).service =
                (IInterface) ((ServiceConnectionManager) this.owner.manager).binderConverter.convert(this.binder);

        // The owner holds the manager as an untyped field, so it is cast again for typed access.
        ServiceConnectionManager<?> manager = (ServiceConnectionManager<?>) this.owner.manager;
        manager.logger.log(4, "linkToDeath", new Object[0]);

        try {
            // Flags 0; if the binder dies later, the shared death recipient is notified.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed link is only logged; the service stays set and the queued tasks still run.
            manager.logger.error(e, "linkToDeath failed");
        }
        // Cleared before the queued tasks run, so they execute with service set and binding false.
        manager.binding = false;
        // Run the tasks queued while the service was connecting
        Iterator iterator = manager.pendingTasks.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
        // The tasks ran in insertion order on this thread; clearing afterwards keeps any of them
        // from running twice. Each ServiceTask catches its own exceptions, so one failure does not
        // stop the rest.
        manager.pendingTasks.clear();
    }
}

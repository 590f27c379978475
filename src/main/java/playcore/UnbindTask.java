/*
 * Tears down a service connection on the handler thread in one of two modes, chosen by which
 * constructor ran. Mode 0 unbinds through the Context and clears service, binding and connection.
 * Mode 1 only unlinks the death recipient and clears service and binding, leaving connection set.
 */
package playcore;

import app.bootstrap.ServiceHolder;

public final class UnbindTask extends ServiceTask {
    public final Object owner;
    // 0: owner is the connection manager and the service gets unbound; 1: owner holds the manager and the death recipient gets unlinked
    public final int stateCode;

    public UnbindTask(ServiceHolder manager) {
        // This constructor leaves the callback null, so exceptions from doWork are dropped by
        // ServiceTask.run.
        this.stateCode = 1;
        this.owner = manager;
    }

    public UnbindTask(ServiceConnectionManager manager) {
        super();
        this.stateCode = 0;
        this.owner = manager;
    }

    @Override
    public final void doWork() {
        switch (this.stateCode) {
            case 0:
                // With service already null, mode 0 does nothing, so a repeated unbind is
                // harmless.
                if (((ServiceConnectionManager) this.owner).service != null) {
                    ((ServiceConnectionManager) this.owner).logger.log(4, "Unbind from service.", new Object[0]);
                    ((ServiceConnectionManager) this.owner).context.unbindService(((ServiceConnectionManager) this.owner).connection);
                    ((ServiceConnectionManager) this.owner).binding = false;
                    ((ServiceConnectionManager) this.owner).service = null;
                    ((ServiceConnectionManager) this.owner).connection = null;
                }
                return;
            default:
                // Every code other than 0 takes this path.
                ServiceConnectionManager manager = (ServiceConnectionManager) ((ServiceHolder) this.owner).manager;
                manager.logger.log(4, "unlinkToDeath", new Object[0]);
                // A null service throws NullPointerException here, which ServiceTask.run catches;
                // unlinkToDeath's boolean result is ignored.
                manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                // Cleared after unlinking because the unlink needs the service's binder.
                manager.service = null;
                manager.binding = false;
        }
    }
}

/*
 * Manages a binder connection to a remote cache service under a single shared lock. init stores
 * the application context once. Depending on two flags, it then connects immediately, submits a
 * connect task to the background executor, or does nothing. connect builds a CacheServiceClient
 * with callback and failure-listener objects and starts it. lookup and getLongValue call through
 * remoteCache and fall back to an empty CacheResponse or -2 while remoteCache is null or when a
 * remote call fails. disconnect tears everything down so that a later connect can start afresh.
 */
package app.bootstrap;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.ScheduledFuture;

public final class CacheConnection {
    public Context appContext;

    public CacheService remoteCache;

    public CacheServiceClient connection;

    public ScheduledFuture pendingTask = null;
    public final Runnable flushTask = new app.client.CacheTask(this);
    public final Object lock = new Object();

    public static void disconnect(CacheConnection cacheConnection) {
        synchronized (cacheConnection.lock) {
            // A runner that never connected, or that was already disconnected, needs no teardown.
            if (cacheConnection.connection == null) {
                return;
            }
            if (cacheConnection.connection.isConnected() || cacheConnection.connection.isConnecting()) {
                cacheConnection.connection.disconnect();
            }
            cacheConnection.connection = null;
            cacheConnection.remoteCache = null;
            // Pushes any binder commands still queued on this thread out now that the references
            // are dropped.
            Binder.flushPendingCommands();
        }
	}

    public final CacheResponse lookup(final CacheRequest key) {
        synchronized (lock) {
            if (remoteCache == null) {
                return new CacheResponse();
            }
            try {
                // Clients reporting the extended API are routed to lookupExtended, and all others
                // to lookup.
                if (connection.usesExtendedApi()) {
                    return remoteCache.lookupExtended(key);
                }
                return remoteCache.lookup(key);
            } catch (RemoteException e) {
                ClientLog.error("Unable to call into cache service.", e);
                return new CacheResponse();
            }
        }
    }

    public final long getLongValue(final CacheRequest key) {
        synchronized (lock) {
            if (remoteCache == null) {
                // -2 is the fallback in every non-success path: no remote cache, a client without
                // the extended API, or a RemoteException.
                return -2L;
            }
            if (connection.usesExtendedApi()) {
                try {
                    Parcel data = remoteCache.obtainData();
                    ParcelHelper.writeParcelable(data, key);
                    Parcel reply = remoteCache.transact(3, data);
                    long readLong = reply.readLong();
                    // The reply parcel is recycled only after its long has been read.
                    reply.recycle();
                    return readLong;
                } catch (RemoteException e) {
                    ClientLog.error("Unable to call into cache service.", e);
                }
            }
            return -2L;
        }
    }

    public final void init(Context context) {
        // A null context is ignored, which leaves the runner uninitialised so that a later call
        // can still succeed.
        if (context == null) {
            return;
        }
        synchronized (lock) {
            // Only the first successful init takes effect, so repeated calls never reconnect.
            if (appContext != null) {
                return;
            }
            appContext = context.getApplicationContext();
            // The connect-on-init flag takes priority. If both flags are false, nothing connects
            // until connect is called directly.
            if ((Boolean) app.client.FlagRegistry.INSTANCE.values.get(Flags.CACHE_CONNECT_ON_INIT)) {
                connect();
                return;
            }
            if ((Boolean) app.client.FlagRegistry.INSTANCE.values.get(Flags.CACHE_CONNECT_IN_BACKGROUND)) {
                final CacheConnectTask task = new CacheConnectTask(this);
                app.runtime.ServiceHub.INSTANCE.backgroundExecutor.submit(task);
            }
        }
    }

    public final void connect() {
        synchronized (lock) {
            // connect is a no-op before init has stored a context.
            if (appContext == null) {
                return;
            }
            // An existing client blocks a second connect until disconnect clears the field.
            if (connection != null) {
                return;
            }
            CacheConnectionCallbacks callbacks = new CacheConnectionCallbacks(this);
            CacheConnectionFailedListener failedListener = new CacheConnectionFailedListener(this);
            synchronized (this) {
                connection = new CacheServiceClient(appContext, app.runtime.ServiceHub.INSTANCE.looperProvider.getLooper(), callbacks, failedListener);
            }
            connection.connect();
        }
    }
}

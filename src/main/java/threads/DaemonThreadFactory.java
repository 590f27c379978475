/*
 * Thread factory that gives every new thread the same name and the daemon setting fixed at
 * construction.
 */
package threads;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        // Must be set before the thread starts; daemon threads do not keep the JVM alive.
        thread.setDaemon(this.daemon);
        return thread;
    }
}

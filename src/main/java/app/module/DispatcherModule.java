package app.module;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the repository and the local data source run their blocking work on.
 */
public final class DispatcherModule {
    private DispatcherModule() {
    }

    public static CoroutineDispatcher ioDispatcher() {
        // Dispatchers.IO, the shared pool meant for blocking I/O calls.
        return Dispatchers.getIO();
    }
}

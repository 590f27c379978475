package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * The app's worker factory: creates each worker through the factory the DI component maps to the
 * worker's class name, and leaves workers it has no factory for to WorkManager's default.
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<? extends WorkerFactory>> workerFactories;

    public AppWorkerFactory(Map<String, Provider<? extends WorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // The key is the worker's fully qualified class name, as WorkManager passes it.
        Provider<? extends WorkerFactory> factory = workerFactories.get(workerClassName);
        // Returning null makes WorkManager fall back to its default factory, which builds the
        // worker by reflection.
        return factory == null ? null : factory.get().createWorker(appContext, workerClassName, workerParameters);
    }
}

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
    /** Builds one worker type with its injected dependencies. */
    public interface AssistedFactory {
        ListenableWorker create(Context context, WorkerParameters parameters);
    }

    private final Map<String, Provider<AssistedFactory>> workerFactories;

    public AppWorkerFactory(Map<String, Provider<AssistedFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<AssistedFactory> factory = workerFactories.get(workerClassName);
        return factory == null ? null : factory.get().create(appContext, workerParameters);
    }
}

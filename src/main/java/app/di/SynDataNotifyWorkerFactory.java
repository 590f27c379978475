package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori;

/**
 * Builds SynDataNotifyWorkPriori workers with the repository of the application component.
 */
public final class SynDataNotifyWorkerFactory extends WorkerFactory {
    public final ApplicationComponent component;

    public SynDataNotifyWorkerFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Null for any other class name lets WorkManager fall back to its other factories or its
        // default creation.
        if (!SynDataNotifyWorkPriori.class.getName().equals(workerClassName)) {
            return null;
        }
        // A repository is requested from the component for every worker built.
        return new SynDataNotifyWorkPriori(appContext, workerParameters, component.repository());
    }
}

/*
 * Adds lazy Hilt component creation and a view model factory to binding-based activities. The
 * constructor registers a ReadsNewInjectListener to run once a context is available.
 * generatedComponent builds the ActivityComponentManager on first use and returns its component.
 * View models come from the Hilt factory wrapping the default one.
 */
package base;

import androidx.databinding.ViewDataBinding;

public abstract class InjectableBindingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to every thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBindingActivity() {
        this.addOnContextAvailableListener(new ReadsNewInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after the first call; the inner one keeps two racing
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

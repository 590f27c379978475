/*
 * Gives a BaseActivity subclass a lazily created Hilt activity component and a Hilt-aware
 * ViewModel factory. The constructor registers MainInjectListener to inject once a context exists.
 */
package base;

import androidx.databinding.ViewDataBinding;

public abstract class MainHiltBase<T extends ViewDataBinding> extends BaseActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainHiltBase() {
        addOnContextAvailableListener(new MainInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds one ActivityComponentManager even
        // under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default factory so ViewModels are created through Hilt.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Gives splash activities lazy Hilt component creation and one-time field injection. The
 * constructor registers a SplashInjector that runs once a context is available and asks
 * generatedComponent for the activity component. View models are then built through the Hilt
 * factory, which wraps the default factory.
 */
package base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSplashActivity<T extends ViewDataBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that, under the double-checked locking below, other threads see a fully built
     * manager and not a half-set reference.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SplashInjector checks and sets this, so injection happens at most once even if the context
     * callback fires again.
     */
    public boolean injected = false;

    public BaseSplashActivity() {
        this.addOnContextAvailableListener(new SplashInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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

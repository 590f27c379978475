/*
 * Sets up the same lazy Hilt component and ViewModel factory as the other Hilt bases, but on a
 * plain AppCompatActivity. Subclasses therefore get none of BaseActivity's layout, progress or
 * back handling.
 */
package base;

public abstract class CrawRecycleHiltBase extends androidx.appcompat.app.AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CrawRecycleHiltBase() {
        addOnContextAvailableListener(new CrawRecycleInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, while
        // componentLock ensures only one manager is built.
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
     * Wraps the default factory so Hilt can create ViewModels for this activity.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

package base;

import androidx.databinding.ViewDataBinding;

/**
 * Lazily owns the dependency component for the notification screen and registers one-time
 * injection at construction.
 */
public abstract class NotifyHiltBase<T extends ViewDataBinding> extends BaseActivity<T>
        implements ba.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public NotifyHiltBase() {
        o(new NotifyInjectListener(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking; volatile makes the published manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public androidx.lifecycle.w0_2.b_2 q() {
        // Wraps the default view model factory so injected view models can be created.
        return z9.a_2.a(this, super.q());
    }
}

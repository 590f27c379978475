package base;

/**
 * Lazily owns the dependency component for the crawl screen and registers one-time injection at
 * construction.
 */
public abstract class CrawRecycleHiltBase extends g.h_2
        implements ba.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CrawRecycleHiltBase() {
        o(new CrawRecycleInjectListener(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking; the field is volatile so other threads see a fully built
        // manager.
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

/*
 * Creates the application component on demand through Hilt's ApplicationComponentManager and, in
 * onCreate, installs the worker factory map before Application.onCreate runs. The cast there
 * throws ClassCastException unless the running application is an ApplicationDelegate.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import vn.talrolor.ApplicationDelegate;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager calls this supplier once, on the first generatedComponent() call, and returns
     * that same component afterward.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationComponent(new ApplicationContextModule(BaseApplication.this), null);
        }
    });

    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).injectApplicationDelegate((ApplicationDelegate) this);
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}

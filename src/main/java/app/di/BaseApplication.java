package app.di;

import android.app.Application;

import vn.talrolor.ApplicationDelegate;

public abstract class BaseApplication extends Application implements ba.b_2 {
    /**
     * The component manager is created together with the application object, so it exists before
     * onCreate runs.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.f()).injectApplicationDelegate((ApplicationDelegate) this);
        super.onCreate();
    }

    @Override
    public final Object f() {
        return componentManager.f();
    }
}

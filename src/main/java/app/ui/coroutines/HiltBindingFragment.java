package app.ui.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ba.b_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BindingFragment<T> implements b_2 {

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void O(Activity activity) {
        boolean z = true;
        V = true;
        Context contextWrapper2 = contextWrapper;
        if (contextWrapper2 != null) {
            // Unwraps nested ContextWrappers until the Activity is reached, so it can be compared
            // with the activity passed in.
            while ((contextWrapper2 instanceof ContextWrapper) && !(contextWrapper2 instanceof Activity)) {
                ContextWrapper contextWrapper3 = (ContextWrapper) contextWrapper2;
                contextWrapper2 = contextWrapper3.getBaseContext();
            }
            if (contextWrapper2 != activity) {
                z = false;
            }
        }

        // Fails when the fragment is attached a second time to a different activity. The wrapper
        // stored from the first attach would point to the old activity.
        p5.a_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater V(Bundle bundle) {
        LayoutInflater layoutInflater = super.V(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context n() {
        // Returns null only before any attach. Once the wrapper exists, callers always get the
        // wrapper instead of the raw context.
        if (super.n() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Injects this fragment through the generated component, once.
     */
    public void injectIfNeeded() {
        // The flag is set before injecting, so a re-entrant attach cannot inject twice. The cast
        // assumes the concrete class is HomeFragment.
        if (!injected) {
            injected = true;
            ((HomeCallback) f()).onHomeBound((HomeFragment) this);
        }
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field, so only one component manager is ever
        // created even under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.n(), this);
        }
    }

    @Override
    public void P(Context context) {
        super.P(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory o() {
        // Wraps the default factory, so view models are created through the injected component.
        return z9.a_2.b(this, super.o());
    }


}

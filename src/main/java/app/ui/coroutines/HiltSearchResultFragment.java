/*
 * Supplies Hilt wiring for data-binding fragments of the search-result screen. Attaching wraps the
 * fragment context in Hilt's fragment wrapper, then injects the fragment, cast to
 * SearchResultFragment, through the generated component cast to SearchResultInjector. getContext
 * returns the wrapped context and the layout inflater uses it, while view model creation goes
 * through Hilt's fragment factory. Injection runs once, and the component manager is created on
 * first use.
 */
package app.ui.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSearchResultFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Created on first attach, or on the first getContext call once a base context exists, and
     * kept afterwards.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // True on a first attach; on a later one it stays true only if the kept wrapper unwraps to
        // the same activity, since Hilt fragments must not move between activities.
        boolean z = true;
        super.onAttach(activity);
        Context contextWrapper2 = contextWrapper;
        if (contextWrapper2 != null) {
            while ((contextWrapper2 instanceof ContextWrapper) && !(contextWrapper2 instanceof Activity)) {
                ContextWrapper contextWrapper3 = (ContextWrapper) contextWrapper2;
                contextWrapper2 = contextWrapper3.getBaseContext();
            }
            if (contextWrapper2 != activity) {
                z = false;
            }
        }

        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes before injection; both steps do nothing once done.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see the Hilt-wrapped context instead of the activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Injects this fragment through the generated component, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SearchResultInjector searchResultComponent = (SearchResultInjector) generatedComponent();

            searchResultComponent.injectSearchResultFragment( ( SearchResultFragment ) this );
        }
    }

    /**
     * volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(), since this class's own getContext would call back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}

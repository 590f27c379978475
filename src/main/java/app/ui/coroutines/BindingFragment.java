package app.ui.coroutines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import t2.Intrinsics;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {
    public T binding = null;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.f(inflater, "inflater");
        // Uses the cached inflater if one exists, otherwise creates it, so the Hilt subclasses'
        // wrapped inflater is the one used.
        LayoutInflater layoutInflater = this.d0;
        if (layoutInflater == null) {
            layoutInflater = g0(null);
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.c(layoutInflater, getLayoutId(), container, false, null);
        this.binding = (T) viewDataBinding;
        Intrinsics.d(viewDataBinding);
        // Returns the binding's root view. The binding is null again after T().
        return binding.c;
    }

    @Override
    public void T() {
        V = true;
        // Drops the binding when the view is destroyed, so a detached view tree is not kept alive.
        binding = null;
    }

    public abstract int getLayoutId();

}

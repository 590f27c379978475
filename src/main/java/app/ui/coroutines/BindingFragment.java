/*
 * Abstract fragment base that inflates the layout named by getLayoutId through data binding. It
 * keeps the binding in a public field that is set in onCreateView and cleared in onDestroyView.
 */
package app.ui.coroutines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {
    public T binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater == null) {
            layoutInflater = getLayoutInflater();
        }
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false, null);
        this.binding = (T) viewDataBinding;
        Intrinsics.checkNotNull(viewDataBinding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding and its views are not held after the view is gone; code must not
        // use binding outside the view's lifetime.
        binding = null;
    }

    public abstract int getLayoutId();

}

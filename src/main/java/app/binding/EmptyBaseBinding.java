/*
 * Abstract binding base that adds nothing to ViewDataBinding; subclasses keep their own views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

/*
 * Abstract binding base for a layout whose only kept view is a recycler view, exposed as a public
 * final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding2(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}

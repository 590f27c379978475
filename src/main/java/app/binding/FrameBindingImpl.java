/*
 * Binds a layout made of a single frame layout with no data variables; the mapped array has one
 * slot, the root, which is kept as frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class FrameBindingImpl extends EmptyBaseBinding {

    /**
     * The root of the layout, taken from slot 0 of the one-element array that mapBindings returns.
     */
    public final FrameLayout frame;
    public long dirtyBits = -1;

    public FrameBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // No id map is passed because the root is the only view to find.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // Receives the views mapped from the layout.
    private FrameBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.frame = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

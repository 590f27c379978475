/*
 * Binds a layout whose only bound view is a RecyclerView at its root, and passes it to
 * RecyclerBaseBinding. The constructor clears its tag, stores this binding on it and marks itself
 * dirty. There are no variables, so a rebind only clears that mark.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListBinding extends RecyclerBaseBinding {

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no tables, mapBindings returns just the root. Slot 0 must therefore be
        // the RecyclerView, or the cast fails.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks a rebind as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

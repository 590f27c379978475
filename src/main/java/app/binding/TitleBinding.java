/*
 * Binds a layout whose root is itself the title TextView, and passes it to TitleBaseBinding. It
 * then clears the root's tag, stores itself on the root and marks itself dirty.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TitleBinding extends TitleBaseBinding {

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no tables: the root is the only mapped view, so it must be a TextView or
        // the cast fails.
        super(bindingComponent, root, 0
                , (android.widget.TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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

/*
 * Binds a layout that is just a recycler view, with no data variables; binding only resets the
 * dirty bits.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.manga.comics.manhua.truyen.R;

public class RecyclerViewBindingImpl extends RecyclerBaseBinding2 {

    public long dirtyBits = -1;

    public RecyclerViewBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings with one slot and no id map returns just the root, which is the recycler
        // view passed to the base class.
        super(component, view, 0, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root.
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
            // One bit is the whole dirty state: invalidation sets it and executeBindings clears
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

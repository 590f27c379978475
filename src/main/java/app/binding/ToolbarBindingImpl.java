/*
 * Binds a layout whose single root view is a toolbar, with no data variables; binding only resets
 * the dirty bits.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    public long dirtyBits = -1;

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // The one-slot mapping holds only the root, which is cast to Toolbar for the base class.
        super(component, view, 0, (Toolbar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // Clears the root's layout tag now that mapping has read it.
        this.toolbar.setTag(null);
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
            this.dirtyBits = 1;
        }
        // Schedules executeBindings for a later pass rather than binding at once.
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

/*
 * Binds a card layout that holds one image view and has no data variables. The root card goes to
 * slot 0 and the view with id fab goes to slot 1, after which binding only resets the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class FabCardBindingImpl extends FabBaseBinding {

    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        // This is slot 1 of the two-slot array; slot 0 is the root card.
        viewIdsToIndex.put(R.id.fab, 1);
    }

    public FabCardBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private FabCardBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it.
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
            // One bit is enough: with no variables or observed fields, the only change is a full
            // invalidation.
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
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}

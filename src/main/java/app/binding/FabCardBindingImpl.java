package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

/**
 * Card layout with one image view, stored at index 1, and a CardView root at index 0.
 */
public class FabCardBindingImpl extends FabBaseBinding {

    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.fab, 1);
    }

    public FabCardBindingImpl(androidx.databinding.c_2 component, View view) {
        // Two slots: the root at 0 and the view with id fab at 1.
        this(component, view, ViewDataBinding.k(component, view, 2, null, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private FabCardBindingImpl(androidx.databinding.c_2 component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            // Value 1 marks the layout for a full rebind, which has nothing to apply beyond
            // clearing the bits.
            this.dirtyBits = 1;
        }
        m();
    }

    @Override
    public boolean n(int i, Object obj) {
        // No variables are declared here, so every id is accepted and ignored.
        return true;
    }
}

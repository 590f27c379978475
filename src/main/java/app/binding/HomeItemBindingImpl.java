/*
 * Binds a home list item: an aspect-ratio root in slot 0, plus an image, a chapter text and a
 * title found by id in slots 1 to 3. It binds no variables, so rebinding just clears the dirty
 * bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class HomeItemBindingImpl extends ChapterItemBaseBinding2 {

    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.iv_home_item, 1);
        viewIdsToIndex.put(R.id.chapter, 2);
        viewIdsToIndex.put(R.id.title, 3);
    }

    public HomeItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private HomeItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Uses the base constructor that takes the aspect-ratio view second, which keeps it as
        // primaryView; the image and both texts are not stored.
        super(component, view, 0, (TextView) bindings[2], (AspectRatioView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3]);
        ((AspectRatioView) this.primaryView).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can find it.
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
            // Bit 1 is the only dirty state, and full invalidation is what sets it.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

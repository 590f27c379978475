/*
 * Creates the binding for a home list card from an inflated view. Five slots are filled from the
 * id table, with the card root in slot 0, and four are passed to the parent constructor in its
 * argument order. The root is tagged with this binding and marked dirty. Rebinding afterwards only
 * resets the flag, because no variable is stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class HomeItemBinding extends ChapterItemBaseBinding2 {

    /**
     * Slot 4 holds R.id.chapter and goes first to the parent constructor, while slot 1, the
     * aspect-ratio view, goes third.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_home_item_as, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.chapter, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll() narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public HomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[2], (AspectRatioView) bindings[1], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind request, so hasPendingBindings() already reports pending
        // work.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so no
        // field change ever asks for a rebind.
        return false;
    }
}

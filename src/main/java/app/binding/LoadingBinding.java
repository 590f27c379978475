/*
 * Binds a layout whose FrameLayout root holds the views with ids rlBaseContainer, flDim,
 * progressBar and flToastExit, and passes those four to ChapterItemBaseBinding2. The root itself
 * is kept here as flContainer. After mapping, the constructor clears the root tag, records itself
 * on the root and marks itself dirty; later calls only set or clear that flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.manga.comics.manhua.truyen.R;

public class LoadingBinding extends ChapterItemBaseBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBaseContainer, 1);
        sViewsWithIds.put(R.id.flDim, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.flToastExit, 4);
    }
    // views
    public final android.widget.FrameLayout flContainer;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root FrameLayout, and slots 1 to 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 2 (flDim) first, then 4, 3 and 1. Slots 1
        // and 2 are both RelativeLayouts, so mixing them up would not fail a cast.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // The root has no field in the base class, so it is kept here, and its tag is cleared
        // after mapping.
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings return true; the initializer's all-ones
                // value is replaced here.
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
        // Resetting the flag is all a rebind does here.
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

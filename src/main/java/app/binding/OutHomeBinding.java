/*
 * Binds a section layout whose RelativeLayout root holds a titleChapterOut text, a tvViewMore text
 * and the rvOutHome RecyclerView, and passes them to DetailsBaseBinding2. Unlike AnimeHomeBinding
 * it has no included layout, so its refresh methods touch only its own dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.manga.comics.manhua.truyen.R;

public class OutHomeBinding extends DetailsBaseBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleChapterOut, 1);
        sViewsWithIds.put(R.id.tvViewMore, 2);
        sViewsWithIds.put(R.id.rvOutHome, 3);
    }

    public OutHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root, then titleChapterOut, tvViewMore and rvOutHome at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OutHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 3 goes first to match the base constructor. Slots 1 and 2 are both
        // TextViews, so swapping them would not fail a cast.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks a pending rebind; this replaces the all-ones starting
                // value.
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
        // Only the flag is cleared; no view values are written.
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

/*
 * Binds an activity layout with a toolbar, a RecyclerView, an ads container and a loading text,
 * and feeds them to ActivityBaseBinding. The constructor maps five slots, clears the root's tag,
 * stores this binding on the root and marks it dirty. executeBindings then only clears that mark,
 * because no values are written to the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.manga.comics.manhua.truyen.R;

public class AnimeReadBinding extends ActivityBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.flAdsContainer, 3);
        sViewsWithIds.put(R.id.tvStatusLoadingAnimeRead, 4);
    }

    public AnimeReadBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the RelativeLayout root and the id table fills slots 1 to 4, for example
        // flAdsContainer at 3 and tvStatusLoadingAnimeRead at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AnimeReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 comes before slots 1 and 2.
        // Swapping slot 3 with slot 1 would make the FrameLayout and Toolbar casts fail at run
        // time.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // The root's tag is cleared once mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs. The all-ones value from the field initializer is replaced here during
                // construction.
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
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false until the
        // next invalidateAll.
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

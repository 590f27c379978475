/*
 * Binds a layout whose RelativeLayout root holds an included title layout, a tvViewMore text and
 * the rvAnimeHome RecyclerView. Static tables tell mapBindings where each view goes. The
 * constructor hands the results to DetailsBaseBinding2, links the included binding as a child and
 * marks everything dirty. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flag first and then the TitleBaseBinding held in content, so the two refresh
 * together.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class AnimeHomeBinding extends DetailsBaseBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count given to mapBindings: slot 0 is the root, the include
        // inside it lands in slot 1, and the id table fills slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"item_details_title_chapter"}
            , new int[] {1}
            , new int[] {vn.manga.comics.manhua.truyen.R.layout.item_details_title_chapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvViewMore, 2);
        sViewsWithIds.put(R.id.rvAnimeHome, 3);
    }

    public AnimeHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an Object[4]. For example, the view
        // with id tvViewMore ends up at index 2 and rvAnimeHome at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnimeHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (TitleBaseBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The included binding must be linked to this one before invalidateAll below cascades into
        // it.
        setContainedBinding((TitleBaseBinding) this.content);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a nonzero flag, invalidates the included title binding as well, then asks for a rebind.
     * Without the cascade the title would keep old values after a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ((TitleBaseBinding) content).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, so this returns true if either level
        // still has to rebind.
        if (((TitleBaseBinding) content).hasPendingBindings()) {
            return true;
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
        // The flag is cleared under the lock before the child runs, so an invalidation that
        // arrives meanwhile leaves a nonzero flag for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn((TitleBaseBinding) content);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a detail screen whose CoordinatorLayout root holds a CollapsingToolbarLayout with an
 * included header, a RelativeLayout with an included title, a backdrop, a follow icon and the
 * detail list. mapBindings fills nine slots, two of them with child bindings, and the constructor
 * links both children before marking everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flag first, then the header, then the title, so all
 * three refresh together.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class DetailsBinding extends DetailsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 2 are the layout containers, 3 and 4 are the included bindings, and 5
        // to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include sits inside slot 1 and becomes slot 3; the title include sits inside
        // slot 2 and becomes slot 4.
        sIncludes.setIncludes(1
            , new String[] {"item_details_header"}
            , new int[] {3}
            , new int[] {vn.manga.comics.manhua.truyen.R.layout.item_details_header});
        sIncludes.setIncludes(2
            , new String[] {"item_details_title_chapter"}
            , new int[] {4}
            , new int[] {vn.manga.comics.manhua.truyen.R.layout.item_details_title_chapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 5);
        sViewsWithIds.put(R.id.ivFollow, 6);
        sViewsWithIds.put(R.id.rlDetailsContainer, 7);
        sViewsWithIds.put(R.id.recycler_view_details, 8);
    }
    // views
    public final TitleBaseBinding mboundView4;

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (ChapterDetailBaseBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
        );
        // The header must be linked as a child before invalidateAll below cascades into it.
        setContainedBinding(this.detailsHearder);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        // The base class has no field for the title binding, so it is stored here from slot 4 and
        // linked like the header.
        this.mboundView4 = (TitleBaseBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag and then invalidates both children. If either child were
                // left out, it could keep old values after a full refresh.
                mDirtyFlags = 0x2L;
        }
        detailsHearder.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or either child still has work, checking the header
        // before the title.
        if (detailsHearder.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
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
        // The flag is cleared before the children run, so an invalidation that arrives during
        // their rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the header, then those of the title.
        executeBindingsOn(detailsHearder);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

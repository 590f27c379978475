/*
 * Binds the home screen: an app bar, a button, a tab layout, a view pager, a list of viewed items
 * with its headings, and an included toolbar binding. The twelve-slot view array is filled from
 * ids and from the one include, and the toolbar binding is attached as a child. Every later
 * rebind, pending check and invalidation covers this binding's own dirty bit and then the
 * toolbar's. No data variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.manga.comics.manhua.truyen.R;

public class HomeFragmentBinding extends MainBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 hosts the item_toolbar include, and the toolbar's binding goes into
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"item_toolbar"}, new int[]{2}, new int[]{R.layout.item_toolbar});
        viewIdsToIndex = new SparseIntArray();
        // Ids fill slots 3 through 11, so together with the root in slot 0 and the include slots 1
        // and 2, all twelve slots are used.
        viewIdsToIndex.put(R.id.appBar, 3);
        viewIdsToIndex.put(R.id.tvTileAnimeViewed, 4);
        viewIdsToIndex.put(R.id.tvViewMore, 5);
        viewIdsToIndex.put(R.id.recycler_view_readed, 6);
        viewIdsToIndex.put(R.id.rlContainerMain, 7);
        viewIdsToIndex.put(R.id.tabLayout, 8);
        viewIdsToIndex.put(R.id.vH, 9);
        viewIdsToIndex.put(R.id.viewpager, 10);
        viewIdsToIndex.put(R.id.crawlerBt, 11);
    }

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, so this
        // argument order must follow the base class signature.
        super(component, view, 1, (AppBarLayout) bindings[3], (Button) bindings[11], (RelativeLayout) bindings[1], (ToolbarBinding) bindings[2], (RecyclerView) bindings[6], (RelativeLayout) bindings[7], (TabLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[9], (ViewPager) bindings[10]);
        // Like the root, the include host has its layout tag cleared after mapping.
        this.rlContainer.setTag(null);
        ViewDataBinding contained = this.toolbarBinding;
        if (contained != null) {
            // Makes the toolbar binding a child, so its rebind requests go through this binding.
            setContainedBinding(contained);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        // Only the included toolbar has work to do, because this binding binds no expressions
        // itself.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        this.toolbarBinding.invalidateAll();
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

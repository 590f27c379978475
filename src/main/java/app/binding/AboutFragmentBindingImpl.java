/*
 * Binds the about screen layout: a root container, an included title binding, a text view and a
 * recycler view, with no data variables. Construction maps the views into a four-slot array,
 * attaches the included binding as a child and marks everything dirty. After that, rebinding,
 * pending checks and invalidation each act on this binding's own dirty bits first and then pass on
 * to the included title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.manga.comics.manhua.truyen.R;

public class AboutFragmentBindingImpl extends DetailsBaseBinding2 {

    /**
     * Slot 0, the root container, includes the title layout, and that layout's binding is placed
     * in slot 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsToIndex;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with the
     * single bit 2.
     */
    public long dirtyBits = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"item_details_title_chapter"}, new int[]{1}, new int[]{R.layout.item_details_title_chapter});
        viewIdsToIndex = new SparseIntArray();
        // Views found by id go into slots 2 and 3, so together with the root and the include all
        // four slots are used.
        viewIdsToIndex.put(R.id.tvAboutApp, 2);
        viewIdsToIndex.put(R.id.rvAbout, 3);
    }

    public AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Uses the base constructor that takes the title binding first: slot 1 is the included
        // binding, slot 3 the recycler view and slot 2 the about text.
        super(component, view, 1, (TitleBaseBinding) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        ViewDataBinding contained = (TitleBaseBinding) this.content;
        if (contained != null) {
            // Registers the included binding as a child, so its rebind requests go through this
            // binding.
            setContainedBinding(contained);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        // This binding binds nothing of its own, so clearing its bits and running the included
        // binding's pending work is the whole update.
        executeBindingsOn((TitleBaseBinding) this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The included binding can be dirty on its own, so it is checked as well.
        if (((TitleBaseBinding) this.content).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and the child is invalidated too so that both
            // rebind together.
            this.dirtyBits = 2;
        }
        ((TitleBaseBinding) this.content).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

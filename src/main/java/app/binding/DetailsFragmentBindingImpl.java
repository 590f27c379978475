package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.manga.comics.manhua.truyen.R;

/**
 * Details screen with an included title layout at index 1 under the RelativeLayout root.
 */
public class DetailsFragmentBindingImpl extends DetailsBaseBinding2 {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1L;

    static {
        includedLayouts = new ViewDataBinding.c_2(4);
        // The root (slot 0) includes "item_details_title_chapter", and its binding goes to index
        // 1.
        includedLayouts.a(0, new String[]{"item_details_title_chapter"}, new int[]{1}, new int[]{R.layout.item_details_title_chapter});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.tvAboutApp, 2);
        viewIdsToIndex.put(R.id.rvAbout, 3);
    }

    public DetailsFragmentBindingImpl(androidx.databinding.c_2 component, View view) {
        this(component, view, ViewDataBinding.k(component, view, 4, includedLayouts, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private DetailsFragmentBindingImpl(androidx.databinding.c_2 component, View view, Object[] bindings) {
        // This picks the constructor that takes TitleBaseBinding first, so content holds the
        // included binding.
        super(component, view, 1, (TitleBaseBinding) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        ViewDataBinding contained = (TitleBaseBinding) this.content;
        if (contained != null) {
            // Sets this as the parent of the included binding.
            contained.i = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        ((TitleBaseBinding) this.content).d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Pending changes in the included title count as pending changes here.
        if (((TitleBaseBinding) this.content).f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // Value 2 marks this layout as dirty. The included binding is invalidated as well.
            this.dirtyBits = 2;
        }
        ((TitleBaseBinding) this.content).h();
        m();
    }

    @Override
    public boolean n(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }
}

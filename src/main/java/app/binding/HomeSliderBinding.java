/*
 * Wires a home screen slider layout. Five slots come from the id table, with slot 0 the
 * RelativeLayout root. The carousel, the aspect-ratio view and two RecyclerViews go to the parent
 * constructor. The root is then tagged with this binding and set dirty; since nothing is bound, a
 * rebind just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aemerse.slider.ImageCarousel;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class HomeSliderBinding extends CarouselFragmentBaseBinding {

    /**
     * R.id.rvType and R.id.recycler_view both map to RecyclerView slots, 3 and 4. The constructor
     * passes slot 4 before slot 3, so swapping these entries changes which list the parent
     * receives first.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_home_slider, 1);
        sViewsWithIds.put(R.id.carouselTest, 2);
        sViewsWithIds.put(R.id.rvType, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Holds -1, with all bits set, until invalidateAll() in the constructor sets it to 1;
     * hasPendingBindings() returns true for both values.
     */
    public long mDirtyFlags = -1L;

    public HomeSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageCarousel) bindings[2], (AspectRatioView) bindings[1], (RecyclerView) bindings[4], (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Marks everything dirty and asks for a rebind; executeBindings() then only clears the flags, since this
        // layout has no variables.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Accepts any id and keeps nothing.
        return true;
    }

    /**
     * Always returns false: the count passed up is 0, so no observable field is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

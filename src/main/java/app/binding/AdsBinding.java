/*
 * Binds an ad layout that holds no variables. The public constructor resolves four views from the
 * inflated tree through the id table and hands them to the base fields. It then tags the root with
 * this binding and marks it dirty. Later rebinds only clear the dirty flag, so this class never
 * writes to the views after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class AdsBinding extends AdsBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 taken by the root, which is
     * why the array has four entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_ads, 1);
        sViewsWithIds.put(R.id.fl_ads_view, 2);
        sViewsWithIds.put(R.id.bt_rewarded, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll() resets it to 1.
     */
    public long mDirtyFlags = -1L;

    public AdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 2 the ad frame, 1 the title and 0 the root layout, matching the id
        // table above.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (FrameLayout) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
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
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

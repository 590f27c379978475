/*
 * Builds the retry binding from an inflated RelativeLayout. Four slots come from the id table,
 * with slot 0 the root, and the button, image and frame go to the base constructor. The root is
 * tagged with this binding and set dirty, after which a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class RetryBinding extends RetryBaseBinding {

    /**
     * Slot numbers must match the constructor's casts: R.id.iv_home_item in slot 1 is cast to
     * AppCompatImageView, and R.id.bt_retry in slot 3 to Button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_home_item, 1);
        sViewsWithIds.put(R.id.pg_ivView, 2);
        sViewsWithIds.put(R.id.bt_retry, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll() stores 1.
     */
    public long mDirtyFlags = -1L;

    public RetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (AppCompatImageView) bindings[1], (FrameLayout) bindings[2]);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Reports any id as handled and keeps no value.
        return true;
    }

    /**
     * Returns false because the count passed up is 0, so no observable fields are watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

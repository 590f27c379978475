/*
 * Builds the read-list binding from an inflated RelativeLayout. Three slots are resolved by the id
 * table, with slot 0 the root. The list and title views are handed to the parent constructor, list
 * first. The root is tagged with this binding and marked dirty; rebinding then only resets the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.manga.comics.manhua.truyen.R;

public class ReadedListBinding extends ReadedListBaseBinding {

    /**
     * The title text takes slot 1 and the list takes slot 2, so counting the root the array needs
     * three entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTileAnimeViewed, 1);
        sViewsWithIds.put(R.id.recycler_view_readed, 2);
    }

    /**
     * All bits are set until invalidateAll() in the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    public ReadedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReadedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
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
        // Requests a rebind after marking dirty; executeBindings() has nothing to bind and only clears the
        // flags.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Any id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the count passed up is 0.
        return false;
    }
}

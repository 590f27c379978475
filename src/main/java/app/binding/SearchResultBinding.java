/*
 * Builds the search result binding from an inflated RelativeLayout. Four slots are resolved by the
 * id table, with slot 0 the root. The progress bar, list and status text go to the base
 * constructor in that order. The root is tagged with this binding and marked dirty; each later
 * rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.manga.comics.manhua.truyen.R;

public class SearchResultBinding extends SearchLoadingBaseBinding {

    /**
     * R.id.progessBarView in slot 2 becomes the progress bar, R.id.recycler_view_search in slot 1
     * the list, and R.id.tvStatusLoading in slot 3 the status text.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view_search, 1);
        sViewsWithIds.put(R.id.progessBarView, 2);
        sViewsWithIds.put(R.id.tvStatusLoading, 3);
    }

    /**
     * All bits stay set until invalidateAll() in the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3]);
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
        // Any id counts as handled, and nothing is stored.
        return true;
    }

    /**
     * Returns false since the count passed up is 0, so no observable field can change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

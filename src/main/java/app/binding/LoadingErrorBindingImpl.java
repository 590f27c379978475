/*
 * Binds the footer layout, which has no data variables. The root linear layout is slot 0, and the
 * progress bar, error text and retry button, found by id, are slots 1 to 3. Binding only resets
 * the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class LoadingErrorBindingImpl extends LoadingErrorBaseBinding {

    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.progress_bar, 1);
        viewIdsToIndex.put(R.id.text_view_error, 2);
        // Slot numbers here must match the casts in the constructor: 1 is the progress bar, 2 the
        // error text and 3 the retry button.
        viewIdsToIndex.put(R.id.button_retry, 3);
    }

    public LoadingErrorBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private LoadingErrorBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes the button first, so slot 3 is passed before slots 1 and 2.
        super(component, view, 0, (Button) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Claims every variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

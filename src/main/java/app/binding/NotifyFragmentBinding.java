/*
 * Binds the notification screen: a relative-layout root with a toolbar, a recycler view, an ad
 * frame and a loading status text, and no data variables. The five views are mapped into slots and
 * passed to the base class in its parameter order, and binding then only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.manga.comics.manhua.truyen.R;

public class NotifyFragmentBinding extends ContentBaseBinding {

    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.my_toolbar_notify, 1);
        viewIdsToIndex.put(R.id.recycler_view, 2);
        viewIdsToIndex.put(R.id.flAdsReated, 3);
        // Slots 1 to 4 come from these ids; slot 0 is the root container.
        viewIdsToIndex.put(R.id.tvStatusLoadingChina, 4);
    }

    public NotifyFragmentBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private NotifyFragmentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root in slot 0 becomes mainContainer, and slot 3, the ad frame, is passed first
        // because the base constructor takes it first.
        super(component, view, 0, (FrameLayout) bindings[3], (Toolbar) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[4]);
        // The root's layout tag is cleared through its field once mapping is done.
        this.mainContainer.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never request a rebind.
        return false;
    }
}

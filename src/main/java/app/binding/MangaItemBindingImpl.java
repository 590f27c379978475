/*
 * Binds a manga card layout with no data variables. The root card sits in slot 0 and six views
 * found by id fill slots 1 to 6, which the constructor hands to the base class in its parameter
 * order. Binding only resets the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class MangaItemBindingImpl extends MangaItemBaseBinding {

    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        // These slots must line up with the casts below: 1 is the aspect-ratio view, 2 the image,
        // 3 the title, 4 the chapter, 5 delete and 6 the host.
        viewIdsToIndex.put(R.id.image_view, 1);
        viewIdsToIndex.put(R.id.iv_home_item, 2);
        viewIdsToIndex.put(R.id.title, 3);
        viewIdsToIndex.put(R.id.chapterTxt, 4);
        viewIdsToIndex.put(R.id.delete, 5);
        viewIdsToIndex.put(R.id.tvHost, 6);
    }

    public MangaItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Seven slots: the root plus the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdsToIndex));
    }

    // Receives the views mapped from the layout.
    private MangaItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor wants chapter and delete first, so slots 4 and 5 lead the argument
        // list.
        super(component, view, 0, (TextView) bindings[4], (TextView) bindings[5], (AspectRatioView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (AppCompatTextView) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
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
            // A single bit stands for a full invalidation, the only change this binding tracks.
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
        return false;
    }
}

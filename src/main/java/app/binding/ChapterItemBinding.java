/*
 * Binds a chapter list item whose CardView root holds an AspectRatioView, an image, title and
 * chapter texts, and the tvHost and tvTimeUpdateServer labels. The constructor maps seven slots,
 * hands them to ChapterItemBaseBinding, marks the root as bound to this object and flags itself
 * dirty. Later calls only set or clear that flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.manga.comics.manhua.truyen.R;

public class ChapterItemBinding extends ChapterItemBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.chapter, 4);
        sViewsWithIds.put(R.id.tvHost, 5);
        sViewsWithIds.put(R.id.tvTimeUpdateServer, 6);
    }

    public ChapterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the CardView root and slots 1 to 6 come from the id table, for
        // example tvHost at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (chapter) goes first because the base constructor lists it before the image
        // frame. Slots 5 and 6 are both AppCompatTextView, so swapping them would still pass the
        // casts but exchange the two labels.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (vn.talrolor.tranhtruyen.ui.customview.AspectRatioView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag means a rebind is pending; the initializer's all-ones value is
                // replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the detail header layout. Its RelativeLayout root holds a card, a cover image, the title,
 * the status and view rows, a ShowMoreTextView and the previous and next chapter buttons. The
 * constructor maps eleven slots, hands them to ChapterDetailBaseBinding in that class's parameter
 * order, clears the root tag, records itself on the root and marks itself dirty. With no variables
 * or observed fields, the remaining methods only track whether a rebind is pending.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.manga.comics.manhua.truyen.R;

public class ChapterDetailBinding extends ChapterDetailBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.status_comics_ln, 4);
        sViewsWithIds.put(R.id.status_textview, 5);
        sViewsWithIds.put(R.id.view_ln, 6);
        sViewsWithIds.put(R.id.view_textview, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.btPreChapter, 9);
        sViewsWithIds.put(R.id.btNextChapter, 10);
    }

    public ChapterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot 0 is the root and slots 1 to 10 follow the id table, so
        // status_textview is at 5 and btNextChapter at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ChapterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The next button (slot 10) goes first and the previous button (slot 9) second, to match
        // the base constructor. Both are Buttons, so reversing them would not raise an error; the
        // buttons would simply arrive under the wrong names.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. The all-ones value from the
                // initializer is overwritten here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
            // Clearing the flag is the whole rebind; hasPendingBindings returns false until the
            // next invalidateAll.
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

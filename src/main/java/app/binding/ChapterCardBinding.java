/*
 * Binds a card item whose CardView root holds an AspectRatioView, an image, a title text, a
 * chapter text and a delete button, and passes them to CarouselItemBaseBinding. The constructor
 * maps six slots, ties this binding to the root view and marks it dirty. No variables are kept, so
 * a rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.manga.comics.manhua.truyen.R;

public class ChapterCardBinding extends CarouselItemBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_home_item, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.chapterTxt, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }

    public ChapterCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the CardView root, and slots 1 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChapterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the chapter text (slot 4) and the delete button
        // (slot 5) come first, then slots 1 to 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (vn.talrolor.tranhtruyen.ui.customview.AspectRatioView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is enough to report pending work. The all-ones starting value is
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
        // Only the dirty flag is reset; no view values are written.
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

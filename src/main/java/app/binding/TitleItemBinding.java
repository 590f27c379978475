/*
 * Binds an ItemAbout to a card's title text. setVariable() with id 2 stores the item and marks bit
 * 1 dirty, while invalidateAll() sets bit 2. executeBindings() copies the flags under the lock and
 * clears them. If either bit was set, it writes the item's title, or null when there is no item,
 * into titleText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.anime.ItemAbout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import vn.manga.comics.manhua.truyen.R;

public class TitleItemBinding extends TitleItemBaseBinding {

  @NonNull
  public final AppCompatTextView titleText;
  public long mDirtyFlags = -1L;

  public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // With no id table, both slots, the card root at 0 and the title text at 1, come from the
    // layout's binding tags.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    ((CardView) bindings[0]).setTag(null);
    this.titleText = (AppCompatTextView) bindings[1];
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    boolean this_variable_found = true;
    if (2 == index) {
      mItem = (ItemAbout) variable;
      synchronized (this) {
        // Bit 1 marks the item as changed; the ORed value leaves the flag set by invalidateAll() in place.
        mDirtyFlags |= 1L;
      }
      requestRebind();
    } else {
      // Other ids return false, so the caller learns that the variable is not part of this layout.
      this_variable_found = false;
    }
    return this_variable_found;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String itemPTitle = null;

    // Example: after construction the flags are 2 and mItem is null, so 2 & 3 is nonzero and the
    // title is set to null. A later setVariable(2, item) leaves 1, and the title becomes
    // item.getTitle().
    final ItemAbout item = mItem;
    if ((dirtyFlags & 3L) != 0 && item != null) {
      itemPTitle = item.getTitle();
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemPTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 is the full rebind bit, which executeBindings() tests together with the item bit.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

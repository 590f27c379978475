/*
 * Builds the image item binding from an inflated card. Six slots come from the id table, with slot
 * 0 the card root, and five go to the base constructor. The root is tagged with this binding and
 * marked dirty, and each rebind merely clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class ImageItemBinding extends ImageItemBaseBinding {

  /**
   * R.id.chaperRead in slot 4 becomes the chapter text, while slot 3, R.id.title, becomes the
   * title; the casts in the constructor rely on these numbers.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.iv_home_item, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.chaperRead, 4);
    sViewsWithIds.put(R.id.tvHost, 5);
  }

  /**
   * Starts with all bits set, so the binding is pending until the constructor's invalidateAll()
   * stores 1.
   */
  public long mDirtyFlags = -1L;

  public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
          (TextView) bindings[4],
          (AspectRatioView) bindings[1],
          (ImageView) bindings[2],
          (TextView) bindings[3],
          (AppCompatTextView) bindings[5]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    // Returns true for any id without keeping the value, since nothing here is bound.
    return true;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false: the count passed up is 0, so no observable fields are tracked.
    return false;
  }
}

/*
 * Builds the chapter item binding from an inflated card. Seven slots are resolved by the id table,
 * with slot 0 being the card root, and six of them go to the base constructor. After tagging the
 * root with this binding, it marks itself dirty and asks for a rebind. That rebind only clears the
 * flag, since setVariable() keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class ChapterItemBinding2 extends ChapterItemBaseBinding3 {

  /**
   * Slot numbers here must agree with the casts in the private constructor; for example,
   * R.id.tvHost in slot 5 is cast to AppCompatTextView and R.id.chapter in slot 3 to TextView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.iv_home_item, 2);
    sViewsWithIds.put(R.id.chapter, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.tvHost, 5);
    sViewsWithIds.put(R.id.tvTimeUpdateServer, 6);
  }

  /**
   * The value -1 keeps every bit set between field initialisation and the invalidateAll() call, so
   * the binding reports pending work from the start.
   */
  public long mDirtyFlags = -1L;

  public ChapterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ChapterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (AspectRatioView) bindings[1],
        (AppCompatImageView) bindings[2],
        (TextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    // Reports any id as handled without storing a value, so the call never changes a view.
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
    // Marks dirty and requests a rebind; executeBindings() only clears the flags.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

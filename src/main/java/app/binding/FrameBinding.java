/*
 * Binds a layout whose only mapped view is its FrameLayout root, kept in frameLayout. Construction
 * tags the root and marks the binding dirty, and later rebinds only clear the flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public class FrameBinding extends FrameBaseBinding {

  @NonNull
  public final FrameLayout frameLayout;
  /**
   * Holds -1 until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // With no id table, the single slot is the root view itself, so frameLayout and root refer to
    // the same view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    // Returns true for any index and stores nothing.
    boolean this_variable_found = true;
    return this_variable_found;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

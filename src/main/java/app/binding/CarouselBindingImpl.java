/*
 * Binds the carousel layout, which has no data variables. The root aspect-ratio view goes to slot
 * 0 and the carousel, found by id, goes to slot 1, and binding only resets the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aemerse.slider.ImageCarousel;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.manga.comics.manhua.truyen.R;

public class CarouselBindingImpl extends CarouselBaseBinding {

  public static final SparseIntArray viewIdsToIndex;
  public long dirtyBits = -1;

  static {
    viewIdsToIndex = new SparseIntArray();
    // The carousel id maps to slot 1 of the two-slot array; slot 0 is the root.
    viewIdsToIndex.put(R.id.carouselTest, 1);
  }

  public CarouselBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdsToIndex));
  }

  // Receives the views mapped from the layout.
  private CarouselBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (ImageCarousel) bindings[1],
        (AspectRatioView) bindings[0]);
    // Clears the root's layout tag once mapping has read it.
    this.aspectRatioView.setTag(null);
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
      // A single dirty bit is enough because no variables or fields are tracked.
      this.dirtyBits = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    // Reports every variable id as handled without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

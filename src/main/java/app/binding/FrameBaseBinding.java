/*
 * Passes the component, root and observable-field count straight to the data-binding base and adds
 * nothing of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public FrameBaseBinding(@Nullable Object bindingComponent, @Nullable View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

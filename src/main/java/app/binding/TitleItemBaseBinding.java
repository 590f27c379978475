/*
 * Base for the title item binding that keeps the bound ItemAbout in mItem, which the subclass sets
 * in setVariable() and reads in executeBindings().
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.anime.ItemAbout;

public abstract class TitleItemBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public ItemAbout mItem;

  public TitleItemBaseBinding(@Nullable Object bindingComponent, @Nullable View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

/*
 * Abstract binding base whose three constructors serve three layout shapes, told apart by
 * parameter types and order. The first keeps a frame layout and a progress bar; the other two keep
 * only an aspect-ratio view as the main view. The fields are typed Object, so subclasses cast them
 * back, as HomeItemBindingImpl does.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

// Shared base for several layouts; each constructor keeps that layout's main view.
public abstract class ChapterItemBaseBinding2 extends ViewDataBinding {
  /**
   * Set only by the first constructor; stays null otherwise.
   */
  public Object frameView;
  public final Object primaryView;

  public ChapterItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, FrameLayout frameLayout, ProgressBar progressBar, RelativeLayout innerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameView = frameLayout;
    this.primaryView = progressBar;
  }

  public ChapterItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapter, ImageView ivHomeItem, AspectRatioView aspectRatioView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = aspectRatioView;
  }

  public ChapterItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapter, AspectRatioView aspectRatioView, ImageView ivHomeItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = aspectRatioView;
  }
}

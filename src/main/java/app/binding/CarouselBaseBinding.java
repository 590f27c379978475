/*
 * Abstract binding base for a carousel layout whose root is an aspect-ratio view; it keeps only
 * that root view, not the carousel passed in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aemerse.slider.ImageCarousel;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class CarouselBaseBinding extends ViewDataBinding {

  public final AspectRatioView aspectRatioView;

  public CarouselBaseBinding(Object obj, View view, int i, ImageCarousel carouselTest,
      AspectRatioView aspectRatioView) {
    super(obj, view, i);
    this.aspectRatioView = aspectRatioView;
  }
}

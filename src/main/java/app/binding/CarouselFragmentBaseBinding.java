/*
 * Abstract binding base for a screen with a carousel above two recycler views. The constructor
 * keeps the carousel and both recyclers as fields but does not store the aspect-ratio view it
 * receives.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aemerse.slider.ImageCarousel;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class CarouselFragmentBaseBinding extends ViewDataBinding {

  public final ImageCarousel carousel;
  public final RecyclerView topRecycler;

  public final RecyclerView bottomRecycler;

  public CarouselFragmentBaseBinding(Object obj, View view, int i,
      ImageCarousel carousel, AspectRatioView aspectRatioView, RecyclerView topRecycler, RecyclerView bottomRecycler) {
    super(obj, view, i);
    this.carousel = carousel;
    this.topRecycler = topRecycler;
    this.bottomRecycler = bottomRecycler;
  }
}

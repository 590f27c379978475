/*
 * Exposes the image, two texts and button of a carousel item layout, and inflates that layout
 * through the data-binding library using its default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

import vn.manga.comics.manhua.truyen.R;

public abstract class CarouselItemBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  @NonNull
  public final ImageView imageView;


  @NonNull
  public final TextView statusText;


  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button button;

  /**
   * Keeps carouselText as titleText and txt_slider as statusText; the image field takes iv_slider.
   */
  public CarouselItemBaseBinding(@Nullable Object bindingComponent, @Nullable View root,
      int localFieldCount, @NonNull TextView carouselText, @NonNull Button button,
      @NonNull AspectRatioView iv_home_slider, @NonNull ImageView iv_slider, @NonNull TextView txt_slider) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = carouselText;
    this.button = button;
    this.imageView = iv_slider;
    this.statusText = txt_slider;
  }

  /**
   * Inflates R.layout.item_crawler_adapter and returns the binding the library creates for it.
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  public static CarouselItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CarouselItemBaseBinding>inflateInternal(inflater, R.layout.item_crawler_adapter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

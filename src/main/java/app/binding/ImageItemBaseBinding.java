/*
 * Holds the chapter, title and host texts and the image of an image list item, each set once by
 * the constructor and read through public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  /**
   * Filled from the chapter argument; in ImageItemBinding, that is the R.id.chaperRead view.
   */
  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView hostText;


  @NonNull
  public final TextView titleText;

  /**
   * Stores chapter as chapterText, iv_home_item as imageView, title as titleText and tvHost as
   * hostText.
   */
  public ImageItemBaseBinding(@Nullable Object bindingComponent, @Nullable View root,
                                 int localFieldCount, @NonNull TextView chapter, @NonNull AspectRatioView image_view,
                                 @NonNull ImageView iv_home_item, @NonNull TextView title, @NonNull AppCompatTextView tvHost) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = title;
    this.imageView = iv_home_item;
    this.chapterText = chapter;
    this.hostText = tvHost;
  }
}

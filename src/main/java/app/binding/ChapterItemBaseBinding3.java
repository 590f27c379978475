/*
 * Holds the title, chapter, host and update-time texts and the image of a chapter item layout,
 * each set once by the constructor for subclasses and callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class ChapterItemBaseBinding3 extends ViewDataBinding {

  public static final int NO_ID = 0;

  @NonNull
  public final TextView chapterText;
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final AppCompatTextView hostText;


  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView updateTimeText;

  /**
   * Stores title as titleText, iv_home_item as imageView, chapter as chapterText, tvHost as
   * hostText and tvTimeUpdateServer as updateTimeText.
   */
  public ChapterItemBaseBinding3(@Nullable Object bindingComponent, @Nullable View root,
      int localFieldCount, @NonNull TextView chapter, @NonNull AspectRatioView image_view,
      @NonNull AppCompatImageView iv_home_item, @NonNull TextView title,
      @NonNull AppCompatTextView tvHost,
      @NonNull AppCompatTextView tvTimeUpdateServer) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = title;
    this.imageView = iv_home_item;
    this.chapterText = chapter;
    this.hostText = tvHost;
    this.updateTimeText = tvTimeUpdateServer;
  }
}

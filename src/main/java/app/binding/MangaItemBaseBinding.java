/*
 * Abstract binding base for a saved manga card. It keeps the chapter text, a delete text view, a
 * thumbnail image, the title and a host label. The aspect-ratio view passed third is accepted but
 * not kept, and subclasses supply the views in the order the parameters list them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class MangaItemBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public final TextView chapterText;
    public final TextView deleteButton;
    public final AppCompatImageView thumbnail;
    public final TextView titleText;
    public final AppCompatTextView hostText;

    public MangaItemBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, AspectRatioView aspectRatioView, AppCompatImageView appCompatImageView, TextView textView3, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.chapterText = textView;
        this.deleteButton = textView2;
        this.thumbnail = appCompatImageView;
        this.titleText = textView3;
        this.hostText = appCompatTextView;
    }
}

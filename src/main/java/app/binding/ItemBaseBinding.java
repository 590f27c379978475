/*
 * Abstract binding base for a list item that shows a title; it holds the bound TypeAnimeModel in
 * item, which subclasses read when binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.anime.TypeAnimeModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public TypeAnimeModel item;
    public final TextView title;

    public ItemBaseBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.title = textView;
    }
}

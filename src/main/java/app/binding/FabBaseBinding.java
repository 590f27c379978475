/*
 * Abstract binding base for a layout with an image view; it stores no view field, only a constant
 * id of zero.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FabBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public FabBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
    }
}

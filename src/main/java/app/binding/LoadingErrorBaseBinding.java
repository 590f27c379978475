/*
 * Abstract binding base for the list footer that shows progress, an error message or a retry
 * button; it keeps those three views as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public abstract class LoadingErrorBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public final Button retryButton;
    public final TextView errorText;
    public final ProgressBar progressBar;

    public LoadingErrorBaseBinding(Object obj, View view, int i, Button button, ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        this.retryButton = button;
        this.progressBar = progressBar;
        this.errorText = textView;
    }

    /**
     * Inflates the item_footer layout with the default binding component and returns its binding;
     * root and attachToRoot act as they do in LayoutInflater.inflate.
     */
    public static LoadingErrorBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoadingErrorBaseBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

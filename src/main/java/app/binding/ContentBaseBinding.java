/*
 * Abstract binding base for a list screen with a toolbar, an ad frame, a recycler view and a
 * status text inside a relative-layout container. The constructor stores all of these except the
 * toolbar as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final FrameLayout adsFrame;
    public final RelativeLayout mainContainer;
    public final RecyclerView recyclerView;
    public final TextView statusText;

    public ContentBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, Toolbar toolbar, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.adsFrame = frameLayout;
        this.recyclerView = recyclerView;
        this.mainContainer = relativeLayout;
        this.statusText = textView;
    }
}

/*
 * Base for the read-list binding that passes the component, root and observable-field count to the
 * data-binding base and declares no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReadedListBaseBinding extends ViewDataBinding {

    public ReadedListBaseBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, RecyclerView recyclerViewReaded, TextView tvTileAnimeViewed /* Not Used */) {
        super(bindingComponent, root, localFieldCount);
    }
    
}

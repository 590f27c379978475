/*
 * Holds the progress bar, result list and status text of a search layout, each set once by the
 * constructor and exposed as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchLoadingBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    /**
     * Stores each argument in the field of the same name.
     */
    public SearchLoadingBaseBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }
}

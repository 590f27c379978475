/*
 * Adds a footer row to a paged list that reflects the paging load state: a spinner while loading,
 * and a retry button with error text otherwise. Each FooterViewHolder wires its retry button to a
 * FooterRetryListener that holds this adapter, through which the public onRetry callback can be
 * reached. With LoadStateAdapter's default, the row exists only while the state is Loading or
 * Error.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingErrorBaseBinding;
import base.FooterRetryListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FooterLoadStateAdapter extends LoadStateAdapter {

    public final Function0<Unit> onRetry;

    public FooterLoadStateAdapter(Function0<Unit> onRetry) {
        super();

        this.onRetry = onRetry;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        LoadingErrorBaseBinding baseBinding = LoadingErrorBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(baseBinding, "inflate(\n            Lay…          false\n        )");
        return new FooterViewHolder(baseBinding);
    }

    /**
     * The cast to FooterViewHolder holds because onCreateViewHolder creates no other holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");

        ((FooterViewHolder) holder).bind(loadState);
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        public final LoadingErrorBaseBinding binding;

        public static final int DEFAULT_ID = 0;

        public FooterViewHolder(LoadingErrorBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The listener is set once, when the holder is created, rather than on each bind,
            // since it depends only on the adapter and not on the load state.
            this.binding.retryButton.setOnClickListener(new FooterRetryListener(FooterLoadStateAdapter.this));
        }

        public void bind(@NonNull LoadState loadState) {
            View view = this.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(view, "progressBar");
            // Loading shows only the progress bar; any other state, such as LoadState.Error, hides
            // it and shows the retry button and error text, so the three views are always in one
            // of two layouts.
            view.setVisibility((loadState instanceof LoadState.Loading) ? View.VISIBLE : View.GONE);

            View view1 = this.binding.retryButton;
            Intrinsics.checkNotNullExpressionValue(view1, "buttonRetry");
            view1.setVisibility((loadState instanceof LoadState.Loading) ? View.GONE : View.VISIBLE);

            View view2 = this.binding.errorText;
            Intrinsics.checkNotNullExpressionValue(view2, "textViewError");
            view2.setVisibility((loadState instanceof LoadState.Loading) ? View.GONE : View.VISIBLE);
        }
    }
}

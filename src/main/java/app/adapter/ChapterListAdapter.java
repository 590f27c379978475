/*
 * Shows Chapter objects as title rows in a RecyclerView, with ListAdapter diffing each submitted
 * list against the current one through DIFF_CALLBACK. onCreateViewHolder inflates a
 * StatusBaseBinding row. onBindViewHolder fetches the chapter for the position, lets
 * ChapterViewHolder write its title, and attaches an ItemClickHandler built from this adapter and
 * that chapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.Chapter;
import app.binding.StatusBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterListAdapter extends ListAdapter<Chapter, ChapterListAdapter.ChapterViewHolder> {

    public final Function1<Chapter, Unit> onChapterClick;

    public ChapterListAdapter(Function1<? super Chapter, Unit> onChapterClick) {
        super(DIFF_CALLBACK);
        // The unchecked cast only narrows the declared type: a function that accepts any supertype
        // of Chapter also accepts a Chapter, so later calls with a Chapter are valid.
        this.onChapterClick = (Function1<Chapter, Unit>) onChapterClick;
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        StatusBaseBinding baseBinding = StatusBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(baseBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ChapterViewHolder(baseBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final Chapter _item = getItem(position);
        if (_item != null) {
            holder.bind(_item);
        }

        // A new listener is set on every bind, so a recycled row view never keeps the chapter it
        // showed before.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, _item));
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {

        public final StatusBaseBinding binding;

        public ChapterViewHolder(StatusBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(@NonNull Chapter item) {
            Intrinsics.checkNotNullParameter(item, "item");

            this.binding.tvStatus.setText(item.getTitle());
        }
    }

    public static final DiffUtil.ItemCallback<Chapter> DIFF_CALLBACK = new DiffUtil.ItemCallback<Chapter>() {

        @Override
        public boolean areItemsTheSame(Chapter oldItem, Chapter newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity is the href alone, so two chapters with the same href but different titles
            // count as one item, and that row is updated in place rather than removed and
            // reinserted.
            return Intrinsics.areEqual(oldItem.getHref(), newItem.getHref());
        }

        @Override
        public boolean areContentsTheSame(Chapter oldItem, Chapter newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Any difference found by Chapter's equals marks the row as changed and triggers a
            // rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
}

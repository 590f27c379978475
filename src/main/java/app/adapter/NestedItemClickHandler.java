/*
 * Click listener serving three adapters, selected by kind. Kinds 0 and 1 pass the stored ItemAnime
 * to the onItemClick callback of AnimeReadAdapter or MangaListAdapter, and the MangaListAdapter
 * branch rejects a null item. The last branch stores a ReadsAdapter view holder instead of an
 * item. On each click it works out that holder's current position within the adapter that bound it
 * and asks the ReadsAdapter to redraw that row.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.ItemAnime;

import kotlin.jvm.internal.Intrinsics;

public final class NestedItemClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                AnimeReadAdapter this0 = (AnimeReadAdapter) owner;
                ItemAnime currentItem = (ItemAnime) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.onItemClick.invoke(currentItem);
            }
            case 1 -> {
                MangaListAdapter this0 = (MangaListAdapter) owner;
                ItemAnime currentItem = (ItemAnime) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // A null item throws here before the callback runs.
                Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
                this0.onItemClick.invoke(currentItem);
            }
            default -> {
                RecyclerView.Adapter this0 = (ReadsAdapter) owner;
                RecyclerView.ViewHolder this1 = (ReadsAdapter.ReadsViewHolder) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                Intrinsics.checkNotNullParameter(this1, "this$1");
                // position of the holder inside the adapter that bound it, or -1
                RecyclerView.Adapter bindingAdapter = this1.getBindingAdapter();
                // Stays -1 when the holder is not bound, is not attached to a RecyclerView, or has
                // no valid absolute position.
                int position = RecyclerView.NO_POSITION;
                if (bindingAdapter != null) {
                    // The row view's parent is taken as the RecyclerView, so the holder must still
                    // be attached for the lookup to proceed.
                    RecyclerView recyclerView = (RecyclerView) this1.itemView.getParent();
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int globalPosition = this1.getAbsoluteAdapterPosition();
                            if (globalPosition != RecyclerView.NO_POSITION) {
                                // Computed at click time, not bind time, so the position stays
                                // right after rows move. With a concatenating parent whose rows
                                // for this adapter begin at global position 3, a holder at global
                                // position 5 yields 2; with a plain adapter the position comes
                                // back unchanged.
                                position = adapter.findRelativeAdapterPositionIn(this1.getBindingAdapter(), this1, globalPosition);
                            }
                        }
                    }
                }
                // Rebinds only that row rather than the whole list.
                this0.notifyItemChanged(position);
            }
        }
    }

    public NestedItemClickHandler(AnimeReadAdapter animeReadAdapter, ItemAnime itemAnime) {
        kind = 0;
        owner = animeReadAdapter;
        payload = itemAnime;
    }

    public NestedItemClickHandler(MangaListAdapter mangaListAdapter, ItemAnime itemAnime) {
        kind = 1;
        owner = mangaListAdapter;
        payload = itemAnime;
    }

    public NestedItemClickHandler(ReadsAdapter readsAdapter, ReadsAdapter.ReadsViewHolder readsViewHolder) {
        kind = 2;
        owner = readsAdapter;
        payload = readsViewHolder;
    }

}

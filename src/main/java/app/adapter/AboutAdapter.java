/*
 * Shows a list of ItemAbout entries in a RecyclerView, inflating one data-bound row per entry and
 * calling a supplied callback when a row is tapped. The ListAdapter base diffs each submitted list
 * with DiffCallback. Two entries count as the same row when their titles match, and a row is
 * redrawn only when the entries are not equal. Each bind pushes the item into the row's binding
 * and attaches a new ClickHandler that routes the tap back to onItemClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.ItemAbout;
import app.binding.TitleItemBaseBinding;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import vn.manga.comics.manhua.truyen.R;

public final class AboutAdapter extends ListAdapter {
    /**
     * Shared by every instance of this adapter through the constructor; it holds no state, so
     * sharing it is harmless.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    /**
     * Receives the tapped item; ClickHandler kind 0 reads it and skips the call when the bound
     * item is null.
     */
    public final Function1<ItemAbout, Unit> onItemClick;

    public final class AboutViewHolder extends RecyclerView.ViewHolder {
        public final TitleItemBaseBinding binding;

        public AboutViewHolder(TitleItemBaseBinding titleItemBaseBinding) {
            super(titleItemBaseBinding.getRoot());
            this.binding = titleItemBaseBinding;
        }
    }

    public AboutAdapter(Function1<? super ItemAbout, Unit> unaryFunction) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<ItemAbout, Unit>) unaryFunction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the trailing null
        // means no custom DataBindingComponent is used.
        TitleItemBaseBinding titleItemBaseBinding = DataBindingUtil.inflate(from, R.layout.item_about, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(titleItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AboutViewHolder(titleItemBaseBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(aboutViewHolder, "holder");
        ItemAbout itemAbout = (ItemAbout) getItem(i);
        if (itemAbout != null) {
            Intrinsics.checkNotNullParameter(itemAbout, "item");
            aboutViewHolder.binding.setVariable(2, itemAbout);
            // Applies the new variable now instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            aboutViewHolder.binding.executePendingBindings();
        }
        // Set even when the item is null; ClickHandler then ignores the tap.
        aboutViewHolder.itemView.setOnClickListener(new ClickHandler(this, itemAbout));
    }


    public static final class DiffCallback extends DiffUtil.ItemCallback {
        DiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            ItemAbout itemAbout = (ItemAbout) o;
            ItemAbout itemAbout2 = (ItemAbout) o1;
            Intrinsics.checkNotNullParameter(itemAbout, "oldItem");
            Intrinsics.checkNotNullParameter(itemAbout2, "newItem");
            // Rows are matched by title only, so a new entry with an existing title is treated as
            // the same row, and areContentsTheSame decides whether it is redrawn.
            return Intrinsics.areEqual(itemAbout.getTitle(), itemAbout2.getTitle());
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            ItemAbout itemAbout = (ItemAbout) o;
            ItemAbout itemAbout2 = (ItemAbout) o1;
            Intrinsics.checkNotNullParameter(itemAbout, "oldItem");
            Intrinsics.checkNotNullParameter(itemAbout2, "newItem");
            // Uses ItemAbout's own equality, so any differing field makes DiffUtil rebind the row.
            return Intrinsics.areEqual(itemAbout, itemAbout2);
        }
    }
}

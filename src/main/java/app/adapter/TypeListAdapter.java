/*
 * Shows a list of TypeAnimeModel entries in a RecyclerView, choosing a layout per entry by whether
 * its title is empty. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills only the ItemBaseBinding rows. It then sets a click listener
 * on every row that records the clicked position and calls onItemClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.TypeAnimeModel;
import app.binding.FabBaseBinding;
import app.binding.ItemBaseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import vn.manga.comics.manhua.truyen.R;

public final class TypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<TypeAnimeModel, Unit> onItemClick;

    /**
     * Read directly by getItemCount and the bind methods; nothing here calls notify methods, so
     * code that replaces or edits this list has to notify the adapter itself.
     */
    public ArrayList<TypeAnimeModel> dataSource;

    /**
     * Holds the bound position of the last clicked row, and starts at 1 before any click.
     */
    public int selectedPosition;

    public final class TypeViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public TypeViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }

    @Override
    public int getItemViewType(int i) {
        // An empty title gives type 0 (the item_float_follow_button layout), and any other title
        // gives type 1 (item_type).
        return (this.dataSource.get(i).title.length() == 0 ? 1 : 0) != 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TypeViewHolder typeViewHolder = (TypeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(typeViewHolder, "holder");
        TypeAnimeModel typeAnimeModel = this.dataSource.get(i);
        Intrinsics.checkNotNullExpressionValue(typeAnimeModel, "dataSource[position]");
        TypeAnimeModel typeAnimeModel2 = typeAnimeModel;
        Intrinsics.checkNotNullParameter(typeAnimeModel2, "item");
        ViewDataBinding viewDataBinding = typeViewHolder.binding;
        if (viewDataBinding instanceof ItemBaseBinding) {
            // Sets binding variable id 1 to the item. executePendingBindings applies it now rather
            // than on the next frame, so a reused row does not briefly show old data. Type-0 rows
            // get no data.
            viewDataBinding.setVariable(1, typeAnimeModel2);
            typeViewHolder.binding.executePendingBindings();
        }
        typeViewHolder.itemView.setOnClickListener(view -> {
            // i is the position at bind time; if rows move without a rebind, the stored value can
            // differ from the row's current position.
            selectedPosition = i;
            onItemClick.invoke(typeAnimeModel2);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding viewDataBinding;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            viewDataBinding = (FabBaseBinding) DataBindingUtil.inflate(from, R.layout.item_float_follow_button, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n               …      false\n            )");
        } else {
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            viewDataBinding = (ItemBaseBinding) DataBindingUtil.inflate(from2, R.layout.item_type, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(LayoutInflater.f….context), parent, false)");
        }
        return new TypeViewHolder(viewDataBinding);
    }

    public TypeListAdapter(Function1<? super TypeAnimeModel, Unit> onItemClick) {
        this.onItemClick = (Function1<TypeAnimeModel, Unit>) onItemClick;
        this.dataSource = new ArrayList<>();
        this.selectedPosition = 1;
    }
}

/*
 * Shows ItemAnime entries as carousel cards in a RecyclerView backed by the public items list,
 * which starts empty. MangaViewHolder.bind loads the cover with Glide and fills the title and
 * last-chapter texts. It then sets AdClickHandler, given the position, on the card button, and
 * NestedItemClickHandler, given the item, on the whole row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import app.anime.ItemAnime;
import app.binding.CarouselItemBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.manga.comics.manhua.truyen.R;

public final class MangaListAdapter extends RecyclerView.Adapter<MangaListAdapter.MangaViewHolder> {

    public final Function1<ItemAnime, Unit> onItemClick;
    /**
     * Nothing in this class calls a notify method, so after replacing or changing this list the
     * caller has to notify the adapter for rows to update.
     */
    public ArrayList<ItemAnime> items;

    public MangaListAdapter(Function1<? super ItemAnime, Unit> onItemClick) {
        super();

        this.onItemClick = (Function1<ItemAnime, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public MangaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        CarouselItemBaseBinding baseBinding = CarouselItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(baseBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new MangaViewHolder(baseBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MangaViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ItemAnime item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data.get(position)");
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class MangaViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public MangaViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(@NonNull ItemAnime item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");

            // onCreateViewHolder always supplies a CarouselItemBaseBinding, so this branch runs
            // for every holder made here; any other binding would get only the row click listener.
            if (this.binding instanceof CarouselItemBaseBinding) {
                CarouselItemBaseBinding binding = (CarouselItemBaseBinding) this.binding;

                // The image is center-cropped into the card, and R.drawable.ic_error is shown if
                // loading fails.
                Glide.with(this.itemView).asDrawable().load(item.getImg()).error(R.drawable.ic_error).centerCrop().into(binding.imageView);

                binding.statusText.setText(item.getTitle());

                // An empty "Chapter 0" label is not shown
                String lastChapter = item.getLastChapter();
                // Both sides are lowercased with Locale.ROOT, so the match ignores case whatever
                // the device locale: "CHAPTER 0" becomes empty text, while "Chapter 12" is shown
                // unchanged.
                binding.titleText.setText(Intrinsics.areEqual(lastChapter.toLowerCase(Locale.ROOT), "Chapter 0".toLowerCase(Locale.ROOT)) ? "" : lastChapter);

                binding.button.setOnClickListener(new AdClickHandler(MangaListAdapter.this, position));
            }

            this.itemView.setOnClickListener(new NestedItemClickHandler(MangaListAdapter.this, item));
        }
    }
}

package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Locale;

import app.anime.ItemAnime;
import app.binding.MangaItemBaseBinding;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import vn.manga.comics.manhua.truyen.R;

/**
 * Rows are matched by href, and the row click and the delete button each have their own callback.
 */
public final class ItemAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public final Context context;
    public final Function1<ItemAnime, Unit> onItemClick;
    public final Function1<ItemAnime, Unit> onSecondaryClick;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MangaItemBaseBinding binding;

        public ItemViewHolder(MangaItemBaseBinding mangaItemBaseBinding) {
            super(mangaItemBaseBinding.getRoot());
            this.binding = mangaItemBaseBinding;
        }
    }

    public ItemAdapter(Context context, Function1<? super ItemAnime, Unit> unaryFunction, Function1<? super ItemAnime, Unit> unaryFunction2) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onItemClick = (Function1<ItemAnime, Unit>) unaryFunction;
        this.onSecondaryClick = (Function1<ItemAnime, Unit>) unaryFunction2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        MangaItemBaseBinding mangaItemBaseBinding = DataBindingUtil.inflate(from, R.layout.item_gay_adapter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(mangaItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ItemViewHolder(mangaItemBaseBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");

        ItemAnime itemAnime = (ItemAnime) getItem(i);
        if (itemAnime != null) {
            Intrinsics.checkNotNullParameter(itemAnime, "item");
            MangaItemBaseBinding mangaItemBaseBinding = itemViewHolder.binding;
            ItemAdapter itemAdapter = this;
            ((RequestBuilder) ((RequestBuilder) Glide.with(itemViewHolder.itemView).asBitmap().load(itemAnime.getImg())
                    .error(R.drawable.ic_error)).centerCrop()).into(mangaItemBaseBinding.thumbnail);

            mangaItemBaseBinding.titleText.setText(itemAnime.getTitle());

            String lastChapter = itemAnime.getLastChapter();
            Intrinsics.checkNotNullParameter((CharSequence) lastChapter, "values");
            Locale locale = Locale.ROOT;
            String lowerCase = lastChapter.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "Chapter 0".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");

            // Same rule as elsewhere: "Chapter 0", in any letter case, means no chapter to show.
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                lastChapter = "";
            }
            if (!StringsKt.isBlank(lastChapter)) {
                if (itemAnime.isReadNewChapter()) {
                    mangaItemBaseBinding.chapterText.setText(lastChapter);
                } else {
                    String string = itemAdapter.context.getString(R.string.new_chapter_anime);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.new_chapter_anime)");
                    SpannableString spannableString = new SpannableString(string + ' ' + lastChapter);
                    // Only the label is red, and 18 is SPAN_INCLUSIVE_INCLUSIVE.
                    spannableString.setSpan(new ForegroundColorSpan(-65536), 0, string.length(), 18);
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
                    mangaItemBaseBinding.chapterText.setText(spannableString);
                }
            } else {
                mangaItemBaseBinding.chapterText.setText("");
            }
            if (itemAnime.isHost()) {
                mangaItemBaseBinding.hostText.setVisibility(View.VISIBLE);
            } else {
                // GONE takes the badge out of the layout entirely, unlike the INVISIBLE used in
                // AnimeReadAdapter.
                mangaItemBaseBinding.hostText.setVisibility(View.GONE);
            }
            // This is set only for non-null items, so a null entry's delete button keeps whatever
            // listener it had before.
            mangaItemBaseBinding.deleteButton.setOnClickListener(new ClickHandler(itemAdapter, itemAnime));
        }
        itemViewHolder.itemView.setOnClickListener(new ItemClickHandler(this, itemAnime));
    }


    public static final class DiffCallback extends DiffUtil.ItemCallback {

        DiffCallback() {
        }
        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            ItemAnime itemAnime = (ItemAnime) o;
            ItemAnime itemAnime2 = (ItemAnime) o1;
            Intrinsics.checkNotNullParameter(itemAnime, "oldItem");
            Intrinsics.checkNotNullParameter(itemAnime2, "newItem");
            return Intrinsics.areEqual(itemAnime.getHref(), itemAnime2.getHref());
        }
        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            ItemAnime itemAnime = (ItemAnime) o;
            ItemAnime itemAnime2 = (ItemAnime) o1;
            Intrinsics.checkNotNullParameter(itemAnime, "oldItem");
            Intrinsics.checkNotNullParameter(itemAnime2, "newItem");
            return Intrinsics.areEqual(itemAnime, itemAnime2);
        }
    }
}

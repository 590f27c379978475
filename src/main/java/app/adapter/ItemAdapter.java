package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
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
import app.function.UnaryFunction;

import ea.l_2;

import t2.r_2;

import va.j_2;

import vn.manga.comics.manhua.truyen.R;

/**
 * Rows are matched by href, and the row click and the delete button each have their own callback.
 */
public final class ItemAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public final Context context;
    public final UnaryFunction<ItemAnime, l_2> onItemClick;
    public final UnaryFunction<ItemAnime, l_2> onSecondaryClick;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MangaItemBaseBinding binding;

        public ItemViewHolder(MangaItemBaseBinding mangaItemBaseBinding) {
            super(mangaItemBaseBinding.c);
            this.binding = mangaItemBaseBinding;
        }
    }

    public ItemAdapter(Context context, UnaryFunction<? super ItemAnime, l_2> unaryFunction, UnaryFunction<? super ItemAnime, l_2> unaryFunction2) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onItemClick = (UnaryFunction<ItemAnime, l_2>) unaryFunction;
        this.onSecondaryClick = (UnaryFunction<ItemAnime, l_2>) unaryFunction2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        r_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultId = MangaItemBaseBinding.defaultId;
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        MangaItemBaseBinding mangaItemBaseBinding = (MangaItemBaseBinding) ViewDataBinding.inflateInternal(from, R.layout.item_gay_adapter, viewGroup, false, null);
        r_2.e(mangaItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ItemViewHolder(mangaItemBaseBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        r_2.f(itemViewHolder, "holder");

        ItemAnime itemAnime = (ItemAnime) d.f.get(i);
        if (itemAnime != null) {
            r_2.f(itemAnime, "item");
            MangaItemBaseBinding mangaItemBaseBinding = itemViewHolder.binding;
            ItemAdapter itemAdapter = this;
            ((RequestBuilder) ((RequestBuilder) Glide.with(itemViewHolder.a).e().O(itemAnime.getImg())
                    .h(R.drawable.ic_error)).c()).J(mangaItemBaseBinding.thumbnail);

            mangaItemBaseBinding.titleText.setText(itemAnime.getTitle());

            String lastChapter = itemAnime.getLastChapter();
            r_2.f((CharSequence) lastChapter, "values");
            Locale locale = Locale.ROOT;
            String lowerCase = lastChapter.toLowerCase(locale);
            r_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "Chapter 0".toLowerCase(locale);
            r_2.e(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");

            // Same rule as elsewhere: "Chapter 0", in any letter case, means no chapter to show.
            if (r_2.areEqual(lowerCase, lowerCase2)) {
                lastChapter = "";
            }
            if (!j_2.k(lastChapter)) {
                if (itemAnime.isReadNewChapter()) {
                    mangaItemBaseBinding.chapterText.setText(lastChapter);
                } else {
                    String string = itemAdapter.context.getString(R.string.new_chapter_anime);
                    r_2.e(string, "context.getString(R.string.new_chapter_anime)");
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
                mangaItemBaseBinding.hostText.setVisibility(0);
            } else {
                // GONE takes the badge out of the layout entirely, unlike the INVISIBLE used in
                // AnimeReadAdapter.
                mangaItemBaseBinding.hostText.setVisibility(8);
            }
            // This is set only for non-null items, so a null entry's delete button keeps whatever
            // listener it had before.
            mangaItemBaseBinding.deleteButton.setOnClickListener(new ClickHandler(itemAdapter, itemAnime));
        }
        itemViewHolder.a.setOnClickListener(new ItemClickHandler(this, itemAnime));
    }


    public static final class DiffCallback extends DiffUtil.ItemCallback {

        DiffCallback() {
        }
        @Override
        public boolean a(Object o, Object o1) {
            ItemAnime itemAnime = (ItemAnime) o;
            ItemAnime itemAnime2 = (ItemAnime) o1;
            r_2.f(itemAnime, "oldItem");
            r_2.f(itemAnime2, "newItem");
            return r_2.areEqual(itemAnime.getHref(), itemAnime2.getHref());
        }
        @Override
        public boolean b(Object o, Object o1) {
            ItemAnime itemAnime = (ItemAnime) o;
            ItemAnime itemAnime2 = (ItemAnime) o1;
            r_2.f(itemAnime, "oldItem");
            r_2.f(itemAnime2, "newItem");
            return r_2.areEqual(itemAnime, itemAnime2);
        }
    }
}

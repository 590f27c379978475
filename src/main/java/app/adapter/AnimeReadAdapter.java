package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
import app.binding.ImageItemBaseBinding;
import app.function.UnaryFunction;

import ea.l_2;

import t2.r_2;

import va.j_2;

import vn.manga.comics.manhua.truyen.R;

/**
 * Rows are matched by title, and the hot badge animation is one Animation shared by all rows.
 */
public final class AnimeReadAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public final Context context;
    public final Animation hotAnimation;
    public final UnaryFunction<ItemAnime, l_2> onItemClick;

    public final class AnimeReadViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemBaseBinding binding;

        public AnimeReadViewHolder(ImageItemBaseBinding imageItemBaseBinding) {
            super(imageItemBaseBinding.c);
            this.binding = imageItemBaseBinding;
        }
    }

    public AnimeReadAdapter(Context context, UnaryFunction<? super ItemAnime, l_2> unaryFunction) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onItemClick = (UnaryFunction<ItemAnime, l_2>) unaryFunction;
        // The animation is loaded once here and reused on every bind, not once per row.
        this.hotAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_hot);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        r_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int noId = ImageItemBaseBinding.NO_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        ImageItemBaseBinding imageItemBaseBinding = (ImageItemBaseBinding) ViewDataBinding.inflateInternal(from, R.layout.item_anime_readed, viewGroup, false, null);
        r_2.e(imageItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AnimeReadViewHolder(imageItemBaseBinding);
    }

    @Override
    public void w(RecyclerView.ViewHolder viewHolder) {
        AnimeReadViewHolder animeReadViewHolder = (AnimeReadViewHolder) viewHolder;
        r_2.f(animeReadViewHolder, "holder");
        ImageItemBaseBinding imageItemBaseBinding = animeReadViewHolder.binding;
        if (imageItemBaseBinding.hostText.getVisibility() == 0) {
            imageItemBaseBinding.hostText.clearAnimation();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AnimeReadViewHolder animeReadViewHolder = (AnimeReadViewHolder) viewHolder;
        r_2.f(animeReadViewHolder, "holder");
        ItemAnime itemAnime = (ItemAnime) d.f.get(i);
        if (itemAnime != null) {
            r_2.f(itemAnime, "item");
            ImageItemBaseBinding imageItemBaseBinding = animeReadViewHolder.binding;
            AnimeReadAdapter animeReadAdapter = this;
            ((RequestBuilder) ((RequestBuilder) Glide.with(animeReadViewHolder.a).q(itemAnime.getImg())
                    .h(R.drawable.ic_error)).c()).J(imageItemBaseBinding.imageView);
            imageItemBaseBinding.chapterText.setText(itemAnime.getTitle());
            if (itemAnime.isHost()) {
                imageItemBaseBinding.hostText.setVisibility(0);
                Animation animation = imageItemBaseBinding.hostText.getAnimation();
                // The animation starts only if it is not already running, so rebinding the same
                // row does not restart it.
                if (!(animation != null && animation.hasStarted())) {
                    imageItemBaseBinding.hostText.startAnimation(animeReadAdapter.hotAnimation);
                }
            } else {
                Animation animation2 = imageItemBaseBinding.hostText.getAnimation();
                if (animation2 != null && animation2.hasStarted()) {
                    imageItemBaseBinding.hostText.clearAnimation();
                }
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                imageItemBaseBinding.hostText.setVisibility(4);
            }
            String lastChapter = itemAnime.getLastChapter();
            r_2.f((CharSequence) lastChapter, "values");
            Locale locale = Locale.ROOT;
            // The ROOT locale gives a case fold that does not depend on the device language, so
            // "CHAPTER 0" also matches.
            String lowerCase = lastChapter.toLowerCase(locale);
            r_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "Chapter 0".toLowerCase(locale);
            r_2.e(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (r_2.areEqual(lowerCase, lowerCase2)) {
                // A "Chapter 0" placeholder is treated as no chapter, and the title is then
                // cleared.
                lastChapter = "";
            }
            CharSequence spannableString = lastChapter;
            if (!j_2.k(spannableString)) {
                // For an unread new chapter the label is prefixed, for example "<label> Chapter
                // 5", with only the label in red.
                if (!itemAnime.isReadNewChapter()) {
                    String string = animeReadAdapter.context.getString(R.string.new_chapter_anime);
                    r_2.e(string, "context.getString(R.string.new_chapter_anime)");
                    SpannableString spannableString2 = new SpannableString(string + ' ' + lastChapter);
                    // The span covers only the label's characters, and 18 is
                    // SPAN_INCLUSIVE_INCLUSIVE.
                    spannableString2.setSpan(new ForegroundColorSpan(-65536), 0, string.length(), 18);
                    // Bold is applied to the whole text, label and chapter together.
                    spannableString2.setSpan(new StyleSpan(1), 0, spannableString2.length(), 0);
                    spannableString = spannableString2;
                }
                imageItemBaseBinding.titleText.setText(spannableString);
            } else {
                imageItemBaseBinding.titleText.setText("");
            }
        }
        animeReadViewHolder.a.setOnClickListener(new NestedItemClickHandler(this, itemAnime));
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
            return r_2.areEqual(itemAnime.getTitle(), itemAnime2.getTitle());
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

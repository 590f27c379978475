/*
 * Shows ItemAnime entries as image rows in a RecyclerView. Each bind loads the cover with Glide,
 * writes the title, and animates the host label for entries flagged as host. It also builds a
 * chapter line that marks chapters the user has not read. Rows are matched by title and redrawn
 * when entries are not equal, and taps go through NestedItemClickHandler kind 0 to onItemClick.
 * The single Animation loaded in the constructor is shared by every host row, and onViewRecycled
 * clears it from rows that leave the screen.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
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
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import vn.manga.comics.manhua.truyen.R;

public final class AnimeReadAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    /**
     * Used during bind to look up the new-chapter label string.
     */
    public final Context context;
    /**
     * Loaded once per adapter and started on each host row, so all those rows use the same
     * Animation object.
     */
    public final Animation hotAnimation;
    /**
     * Receives the tapped item, which is null when the list entry was null.
     */
    public final Function1<ItemAnime, Unit> onItemClick;

    public final class AnimeReadViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemBaseBinding binding;

        public AnimeReadViewHolder(ImageItemBaseBinding imageItemBaseBinding) {
            super(imageItemBaseBinding.getRoot());
            this.binding = imageItemBaseBinding;
        }
    }

    public AnimeReadAdapter(Context context, Function1<? super ItemAnime, Unit> unaryFunction) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onItemClick = (Function1<ItemAnime, Unit>) unaryFunction;
        this.hotAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_hot);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ImageItemBaseBinding imageItemBaseBinding = DataBindingUtil.inflate(from, R.layout.item_anime_readed, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(imageItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AnimeReadViewHolder(imageItemBaseBinding);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        AnimeReadViewHolder animeReadViewHolder = (AnimeReadViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(animeReadViewHolder, "holder");
        ImageItemBaseBinding imageItemBaseBinding = animeReadViewHolder.binding;
        // Clears the animation from a visible label when the row is recycled, so it does not carry
        // over into the row's next bind; hidden labels are skipped.
        if (imageItemBaseBinding.hostText.getVisibility() == View.VISIBLE) {
            imageItemBaseBinding.hostText.clearAnimation();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AnimeReadViewHolder animeReadViewHolder = (AnimeReadViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(animeReadViewHolder, "holder");
        ItemAnime itemAnime = (ItemAnime) getItem(i);
        if (itemAnime != null) {
            Intrinsics.checkNotNullParameter(itemAnime, "item");
            ImageItemBaseBinding imageItemBaseBinding = animeReadViewHolder.binding;
            // A failed load shows ic_error. Binding into the same ImageView again replaces Glide's
            // earlier request for that view, so a recycled row does not get a stale image.
            AnimeReadAdapter animeReadAdapter = this;
            ((RequestBuilder) ((RequestBuilder) Glide.with(animeReadViewHolder.itemView).load(itemAnime.getImg())
                    .error(R.drawable.ic_error)).centerCrop()).into(imageItemBaseBinding.imageView);
            // The item title goes into chapterText here, while titleText later receives the
            // chapter line.
            imageItemBaseBinding.chapterText.setText(itemAnime.getTitle());
            if (itemAnime.isHost()) {
                imageItemBaseBinding.hostText.setVisibility(View.VISIBLE);
                Animation animation = imageItemBaseBinding.hostText.getAnimation();
                // Starts the animation only when none has started on the label, so rebinding a
                // host row does not restart it.
                if (!(animation != null && animation.hasStarted())) {
                    imageItemBaseBinding.hostText.startAnimation(animeReadAdapter.hotAnimation);
                }
            } else {
                Animation animation2 = imageItemBaseBinding.hostText.getAnimation();
                // A started animation is detached before the label is hidden, so a recycled host
                // row does not keep animating out of sight.
                if (animation2 != null && animation2.hasStarted()) {
                    imageItemBaseBinding.hostText.setAnimation(null);
                }
                // INVISIBLE keeps the label's space in the layout, unlike ItemAdapter, which uses
                // GONE.
                imageItemBaseBinding.hostText.setVisibility(View.INVISIBLE);
            }
            String lastChapter = itemAnime.getLastChapter();
            Intrinsics.checkNotNullParameter((CharSequence) lastChapter, "values");
            Locale locale = Locale.ROOT;
            String lowerCase = lastChapter.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = "Chapter 0".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // A chapter equal to "Chapter 0" in any letter case counts as no chapter; for example
            // "CHAPTER 0" lowercases to "chapter 0", matches, and is blanked.
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                lastChapter = "";
            }
            CharSequence spannableString = lastChapter;
            // A blank chapter, including one blanked above, clears titleText through the else
            // branch.
            if (!StringsKt.isBlank(spannableString)) {
                // For an unread new chapter with label L and chapter "Chapter 12", the text
                // becomes L + " Chapter 12". The colour span covers only the first L.length()
                // characters and the style span covers the whole text. A read chapter keeps the
                // plain string.
                if (!itemAnime.isReadNewChapter()) {
                    String string = animeReadAdapter.context.getString(R.string.new_chapter_anime);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.new_chapter_anime)");
                    SpannableString spannableString2 = new SpannableString(string + ' ' + lastChapter);
                    spannableString2.setSpan(new ForegroundColorSpan(-65536), 0, string.length(), 18);
                    spannableString2.setSpan(new StyleSpan(1), 0, spannableString2.length(), 0);
                    spannableString = spannableString2;
                }
                imageItemBaseBinding.titleText.setText(spannableString);
            } else {
                imageItemBaseBinding.titleText.setText("");
            }
        }
        // Set even for a null item, which is then passed on to onItemClick as null.
        animeReadViewHolder.itemView.setOnClickListener(new NestedItemClickHandler(this, itemAnime));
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
            // Rows are matched by title, so entries that share a title are diffed as one row.
            return Intrinsics.areEqual(itemAnime.getTitle(), itemAnime2.getTitle());
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            ItemAnime itemAnime = (ItemAnime) o;
            ItemAnime itemAnime2 = (ItemAnime) o1;
            Intrinsics.checkNotNullParameter(itemAnime, "oldItem");
            Intrinsics.checkNotNullParameter(itemAnime2, "newItem");
            // Uses ItemAnime's own equality to decide whether the row is rebound.
            return Intrinsics.areEqual(itemAnime, itemAnime2);
        }
    }
}

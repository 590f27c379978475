/*
 * Feeds a paged list of items into a RecyclerView, one card per item showing an image, title text,
 * last chapter, a badge animated with hotAnimation and an update time. PagingDataAdapter supplies
 * items by position and uses ItemDiffCallback to decide which rows changed. onCreateViewHolder
 * always inflates the same layout, and onBindViewHolder fills it only when the binding and the
 * item have the expected types. The single hotAnimation, loaded once in the constructor, is
 * started by onBindViewHolder on every visible badge; onBindViewHolder and onViewRecycled clear it
 * again. Clicks pass the bound item to the onItemClick callback.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.ItemAnime;
import app.anime.ParcelableBase;
import app.binding.ChapterItemBaseBinding3;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import java.util.Locale;

import vn.manga.comics.manhua.truyen.R;

public final class NewChapterAdapter extends PagingDataAdapter<ParcelableBase, RecyclerView.ViewHolder> {

    /**
     * One stateless instance is enough, so the constructor hands this shared callback to
     * PagingDataAdapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback();

    public final Function1<ParcelableBase, Unit> onItemClick;

    /**
     * Loaded once per adapter and started on every visible badge, so all badges share one
     * Animation object and its timing.
     */
    public final Animation hotAnimation;

    public final class NewChapterViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final ViewDataBinding binding;

        public NewChapterViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ParcelableBase parcelableBase = (ParcelableBase) obj;
            ParcelableBase parcelableBase2 = (ParcelableBase) obj2;
            Intrinsics.checkNotNullParameter(parcelableBase, "oldItem");
            Intrinsics.checkNotNullParameter(parcelableBase2, "newItem");
            // Contents count as unchanged whenever the two hash codes are equal, so whether a row
            // is rebound depends on ParcelableBase.hashCode.
            return parcelableBase.hashCode() == parcelableBase2.hashCode();
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ParcelableBase parcelableBase = (ParcelableBase) obj;
            ParcelableBase parcelableBase2 = (ParcelableBase) obj2;
            Intrinsics.checkNotNullParameter(parcelableBase, "oldItem");
            Intrinsics.checkNotNullParameter(parcelableBase2, "newItem");
            // Identity uses null-safe equals, so DiffUtil treats equal items as the same row and
            // then asks areContentsTheSame whether to rebind it.
            return Intrinsics.areEqual(parcelableBase, parcelableBase2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NewChapterViewHolder newChapterViewHolder = (NewChapterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(newChapterViewHolder, "holder");
        // getItem can return null for a placeholder that paging has not loaded yet; such rows are
        // left as they were last bound.
        ParcelableBase parcelableBase = (ParcelableBase) getItem(i);
        if (parcelableBase != null) {
            Intrinsics.checkNotNullParameter(parcelableBase, "item");
            ViewDataBinding viewDataBinding = newChapterViewHolder.binding;
            // Any other binding or item type is skipped without error, leaving the view unchanged.
            if ((viewDataBinding instanceof ChapterItemBaseBinding3) && (parcelableBase instanceof ItemAnime)) {
                ChapterItemBaseBinding3 chapterItemBaseBinding3 = (ChapterItemBaseBinding3) viewDataBinding;
                // Glide loads the getImg value as a bitmap into imageView, center-cropped to fill
                // it, and shows ic_error if loading fails.
                Glide.with(newChapterViewHolder.itemView).asBitmap().load(((ItemAnime) parcelableBase).getImg()).error(R.drawable.ic_error).centerCrop().into(chapterItemBaseBinding3.imageView);
                chapterItemBaseBinding3.chapterText.setText(((ItemAnime) parcelableBase).getTitle());
                TextView textView = chapterItemBaseBinding3.titleText;
                String lastChapter = ((ItemAnime) parcelableBase).getLastChapter();
                Intrinsics.checkNotNullParameter(lastChapter, "values");
                // A "Chapter 0" placeholder is shown as an empty label
                String lowerCase = lastChapter.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase2 = "Chapter 0".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Both sides are lowercased with Locale.ROOT, so for example "CHAPTER 0" also
                // becomes empty while "Chapter 10" is kept.
                textView.setText(Intrinsics.areEqual(lowerCase, lowerCase2) ? "" : lastChapter);
                if (((ItemAnime) parcelableBase).isHost()) {
                    chapterItemBaseBinding3.hostText.setVisibility(View.VISIBLE);
                    Animation animation = chapterItemBaseBinding3.hostText.getAnimation();
                    // The animation is started only if none is attached or it has not started yet,
                    // so rebinding a hot row does not restart it.
                    if (animation == null || !animation.hasStarted()) {
                        Animation animation2 = this.hotAnimation;
                        chapterItemBaseBinding3.hostText.startAnimation(animation2);
                    }
                } else {
                    Animation animation3 = chapterItemBaseBinding3.hostText.getAnimation();
                    if (animation3 != null && animation3.hasStarted()) {
                        chapterItemBaseBinding3.hostText.clearAnimation();
                    }
                    // INVISIBLE keeps the badge's space in the layout, unlike updateTimeText
                    // below, which is set to GONE when its text is empty.
                    chapterItemBaseBinding3.hostText.setVisibility(View.INVISIBLE);
                }
                if (((ItemAnime) parcelableBase).getTimeUpdateOnline().length() > 0) {
                    chapterItemBaseBinding3.updateTimeText.setVisibility(View.VISIBLE);
                    chapterItemBaseBinding3.updateTimeText.setText(((ItemAnime) parcelableBase).getTimeUpdateOnline());
                } else {
                    chapterItemBaseBinding3.updateTimeText.setVisibility(View.GONE);
                }
                // A new listener is set on each bind and captures this row's item, so a reused
                // view never reports the item it showed before.
                newChapterViewHolder.itemView.setOnClickListener(view -> onItemClick.invoke(parcelableBase));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Every view type gets this same layout, so the cast to NewChapterViewHolder in the other
        // methods holds for every holder made here.
        ChapterItemBaseBinding3 inflate = DataBindingUtil.inflate(from, R.layout.item_home_newchapter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new NewChapterViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 3 only when the position equals getItemCount(), otherwise 2; onCreateViewHolder
        // does not read the type.
        return (i == getItemCount() ? 1 : 0) != 0 ? 3 : 2;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        NewChapterViewHolder newChapterViewHolder = (NewChapterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(newChapterViewHolder, "holder");
        ViewDataBinding viewDataBinding = newChapterViewHolder.binding;
        // Only hot items had an animation started, so only they are
        // cleared when the view leaves the screen.
        if (viewDataBinding instanceof ChapterItemBaseBinding3 && ((ChapterItemBaseBinding3) viewDataBinding).hostText.getVisibility() == View.VISIBLE) {
            ((ChapterItemBaseBinding3) newChapterViewHolder.binding).hostText.clearAnimation();
        }
    }

    /**
     * The activity is used only to load hotAnimation and is not stored.
     */
    public NewChapterAdapter(Activity activity, Function1<? super ParcelableBase, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<ParcelableBase, Unit>) onItemClick;
        this.hotAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_hot);
    }
}

/*
 * Binds a paged list of ItemAnime entries into rows inflated from the item_search layout. DiffUtil
 * matches rows by title and compares their contents with equals. Each bind loads the cover through
 * Glide, fills the title and last-chapter text, and toggles a tvHost badge that runs one shared
 * animation loaded in the constructor. An update-time label is shown only when there is one, and
 * onViewRecycled stops the badge animation on recycled rows.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.paging.PagingDataAdapter;

import java.util.Locale;

import app.anime.ItemAnime;
import app.binding.ChapterItemBaseBinding;

import vn.manga.comics.manhua.truyen.R;

public final class ComicListAdapter extends PagingDataAdapter<ItemAnime, RecyclerView.ViewHolder> {

  /**
   * Loaded once from R.anim.animation_hot, and the same Animation object is started on every row
   * whose item has isHost set.
   */
  public final Animation hotAnimation;
  public final kotlin.jvm.functions.Function1<ItemAnime, kotlin.Unit> onItemClick;

  /**
   * Rows count as the same entry when their titles are equal, so two entries that share a title
   * are diffed as one row; full equality then decides whether that row must be rebound.
   */
  public static final DiffUtil.ItemCallback<ItemAnime> diffCallback = new DiffUtil.ItemCallback<ItemAnime>() {
    @Override
    public boolean areItemsTheSame(ItemAnime itemAnime, ItemAnime itemAnime2) {
      Intrinsics.checkNotNullParameter(itemAnime, "oldItem");
      Intrinsics.checkNotNullParameter(itemAnime2, "newItem");
      return Intrinsics.areEqual(itemAnime.getTitle(), itemAnime2.getTitle());
    }

    @Override
    public boolean areContentsTheSame(ItemAnime itemAnime, ItemAnime itemAnime2) {
      Intrinsics.checkNotNullParameter(itemAnime, "oldItem");
      Intrinsics.checkNotNullParameter(itemAnime2, "newItem");
      return Intrinsics.areEqual(itemAnime, itemAnime2);
    }
  };

  public final class ComicViewHolder extends RecyclerView.ViewHolder {
    public final ChapterItemBaseBinding binding;

    public ComicViewHolder(ChapterItemBaseBinding chapterItemBaseBinding) {
      super(chapterItemBaseBinding.getRoot());
      this.binding = chapterItemBaseBinding;
    }
  }

  public ComicListAdapter(Activity activity, kotlin.jvm.functions.Function1<? super ItemAnime, kotlin.Unit> unaryFunction) {
    super(diffCallback);
    this.onItemClick = (kotlin.jvm.functions.Function1<ItemAnime, kotlin.Unit>) unaryFunction;
    this.hotAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_hot);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    ChapterItemBaseBinding chapterItemBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_search,
                viewGroup,
                false,
                null);
    Intrinsics.checkNotNullExpressionValue(chapterItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new ComicViewHolder(chapterItemBaseBinding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ComicViewHolder holder = (ComicViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // getItem can return null for a paging placeholder; the views then keep what the reused holder
    // last showed, and only the click handler below is replaced.
    ItemAnime itemAnime = (ItemAnime) getItem(Integer.valueOf(i));
    if (itemAnime != null) {
      Intrinsics.checkNotNullParameter(itemAnime, "item");
      ChapterItemBaseBinding chapterItemBaseBinding = holder.binding;
      ComicListAdapter adapter = ComicListAdapter.this;
      ((RequestBuilder)
              ((RequestBuilder)
                      Glide.with(holder.itemView)
                          .load(itemAnime.getImg())
                          .error(R.drawable.ic_error))
                  .centerCrop())
          .into(chapterItemBaseBinding.ivHomeItem);
      chapterItemBaseBinding.title.setText(itemAnime.getTitle());
      TextView textView = chapterItemBaseBinding.chapter;
      String lastChapter = itemAnime.getLastChapter();
      Intrinsics.checkNotNullParameter(lastChapter, "values");
      Locale locale = Locale.ROOT;
      String lowerCase = lastChapter.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      String lowerCase2 = "Chapter 0".toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      // The comparison is case-insensitive under Locale.ROOT, so "chapter 0" or "CHAPTER 0" gives
      // an empty label while "Chapter 12" is shown as is.
      textView.setText(Intrinsics.areEqual(lowerCase, lowerCase2) ? "" : lastChapter);
      if (itemAnime.isHost()) {
        chapterItemBaseBinding.tvHost.setVisibility(View.VISIBLE);
        Animation animation = chapterItemBaseBinding.tvHost.getAnimation();
        // The shared animation starts only when the badge has none or its animation has not
        // started, so rebinding a row that is already animating does not restart it.
        if (animation == null || !animation.hasStarted()) {
          chapterItemBaseBinding.tvHost.startAnimation(adapter.hotAnimation);
        }
      } else {
        Animation animation2 = chapterItemBaseBinding.tvHost.getAnimation();
        if (animation2 != null && animation2.hasStarted()) {
          chapterItemBaseBinding.tvHost.clearAnimation();
        }
        // INVISIBLE rather than GONE keeps the space the badge takes, so the row layout does not
        // shift between items with and without it.
        chapterItemBaseBinding.tvHost.setVisibility(View.INVISIBLE);
      }
      // An empty update time hides the label with GONE, which removes its space entirely.
      if (itemAnime.getTimeUpdateOnline().length() > 0) {
        chapterItemBaseBinding.tvTimeUpdateServer.setVisibility(View.VISIBLE);
        chapterItemBaseBinding.tvTimeUpdateServer.setText(itemAnime.getTimeUpdateOnline());
      } else {
        chapterItemBaseBinding.tvTimeUpdateServer.setVisibility(View.GONE);
      }
    }
    // This is set outside the null check, so a placeholder row also gets a handler, built with a
    // null item.
    holder.itemView.setOnClickListener(new ItemClickHandler(ComicListAdapter.this, itemAnime));
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ComicViewHolder holder = (ComicViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    ChapterItemBaseBinding chapterItemBaseBinding = holder.binding;
    // Only a visible badge can have the shared animation running, because the non-host path clears
    // it before hiding the view.
    if (chapterItemBaseBinding.tvHost.getVisibility() == View.VISIBLE) {
      chapterItemBaseBinding.tvHost.clearAnimation();
    }
  }
}

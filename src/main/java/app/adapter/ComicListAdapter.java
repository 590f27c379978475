package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import d1.t0_2;

import java.util.Locale;

import app.anime.ItemAnime;
import app.binding.ChapterItemBaseBinding;

import vn.manga.comics.manhua.truyen.R;

/**
 * List of ItemAnime rows. Each row shows an image, a title, the last chapter, an animated hot
 * badge and an optional update time.
 */
public final class ComicListAdapter extends t0_2 {

  public final Animation hotAnimation;
  public final na.l_2<ItemAnime, ea.l_2> onItemClick;

  public static final DiffUtil.ItemCallback<ItemAnime> diffCallback = new DiffUtil.ItemCallback<ItemAnime>() {
    @Override
    public boolean a(ItemAnime itemAnime, ItemAnime itemAnime2) {
      t2.r_2.f(itemAnime, "oldItem");
      t2.r_2.f(itemAnime2, "newItem");
      // Items count as the same entry when their titles match. Full equality then decides whether
      // the row rebinds.
      return t2.r_2.a(itemAnime.getTitle(), itemAnime2.getTitle());
    }

    @Override
    public boolean b(ItemAnime itemAnime, ItemAnime itemAnime2) {
      t2.r_2.f(itemAnime, "oldItem");
      t2.r_2.f(itemAnime2, "newItem");
      return t2.r_2.a(itemAnime, itemAnime2);
    }
  };

  public final class ComicViewHolder extends RecyclerView.ViewHolder {
    public final ChapterItemBaseBinding binding;

    public ComicViewHolder(ChapterItemBaseBinding chapterItemBaseBinding) {
      super(chapterItemBaseBinding.c);
      this.binding = chapterItemBaseBinding;
    }
  }

  public ComicListAdapter(Activity activity, na.l_2<? super ItemAnime, ea.l_2> unaryFunction) {
    super(diffCallback, null, null, 6);
    this.onItemClick = (na.l_2<ItemAnime, ea.l_2>) unaryFunction;
    this.hotAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_hot);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    t2.r_2.f(viewGroup, "parent");
    int i2 = ChapterItemBaseBinding.NONE;
    ChapterItemBaseBinding chapterItemBaseBinding =
        (ChapterItemBaseBinding)
            ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_search,
                viewGroup,
                false,
                null);
    t2.r_2.e(chapterItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
    return new ComicViewHolder(chapterItemBaseBinding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ComicViewHolder holder = (ComicViewHolder) viewHolder;
    t2.r_2.f(holder, "holder");
    ItemAnime itemAnime = (ItemAnime) y(Integer.valueOf(i));
    if (itemAnime != null) {
      t2.r_2.f(itemAnime, "item");
      ChapterItemBaseBinding chapterItemBaseBinding = holder.binding;
      ComicListAdapter adapter = ComicListAdapter.this;
      ((RequestBuilder)
              ((RequestBuilder)
                      Glide.with(holder.itemView)
                          .load(itemAnime.getImg())
                          .h(R.drawable.ic_error))
                  .c())
          .into(chapterItemBaseBinding.ivHomeItem);
      chapterItemBaseBinding.tvTitle.setText(itemAnime.getTitle());
      TextView textView = chapterItemBaseBinding.tvChapter;
      String lastChapter = itemAnime.getLastChapter();
      t2.r_2.f(lastChapter, "values");
      Locale locale = Locale.ROOT;
      String lowerCase = lastChapter.toLowerCase(locale);
      t2.r_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      // Both sides are lowercased with Locale.ROOT so "CHAPTER 0" also compares equal regardless
      // of the device locale, and an empty text is shown instead.
      String lowerCase2 = "Chapter 0".toLowerCase(locale);
      t2.r_2.e(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      textView.setText(t2.r_2.a(lowerCase, lowerCase2) ? "" : lastChapter);
      if (itemAnime.isHost()) {
        chapterItemBaseBinding.tvHost.setVisibility(0);
        Animation animation = chapterItemBaseBinding.tvHost.getAnimation();
        // Only starts the animation when none is running, so a rebind does not restart the pulse.
        if (animation == null || !animation.hasStarted()) {
          chapterItemBaseBinding.tvHost.startAnimation(adapter.hotAnimation);
        }
      } else {
        Animation animation2 = chapterItemBaseBinding.tvHost.getAnimation();
        if (animation2 != null && animation2.hasStarted()) {
          chapterItemBaseBinding.tvHost.clearAnimation();
        }
        // INVISIBLE rather than GONE keeps the badge's space so the row layout does not shift.
        chapterItemBaseBinding.tvHost.setVisibility(4);
      }
      if (itemAnime.getTimeUpdateOnline().length() > 0) {
        chapterItemBaseBinding.tvTimeUpdateServer.setVisibility(0);
        chapterItemBaseBinding.tvTimeUpdateServer.setText(itemAnime.getTimeUpdateOnline());
      } else {
        chapterItemBaseBinding.tvTimeUpdateServer.setVisibility(8);
      }
    }
    // The listener is set even when itemAnime is null, so the handler receives a null item for a
    // missing row.
    holder.itemView.setOnClickListener(new ItemClickHandler(ComicListAdapter.this, itemAnime));
  }

  @Override
  public void w(RecyclerView.ViewHolder viewHolder) {
    ComicViewHolder holder = (ComicViewHolder) viewHolder;
    t2.r_2.f(holder, "holder");
    ChapterItemBaseBinding chapterItemBaseBinding = holder.binding;
    // Stops the hot animation when the row is recycled so it does not carry over to the next item
    // bound there.
    if (chapterItemBaseBinding.tvHost.getVisibility() == 0) {
      chapterItemBaseBinding.tvHost.clearAnimation();
    }
  }
}

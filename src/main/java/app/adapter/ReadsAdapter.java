/*
 * Pages ReadNewContainAdsModel entries into a reader list of four row kinds, chosen per position
 * from the item's urlImage, its isAds flag and the global AppContextHolder.adsEnabled switch.
 * getItemViewType and onCreateViewHolder pick the binding for each kind. onBindViewHolder loads
 * remote images through the shared bitmapRequest into a ReadsImageTarget, or moves the activity's
 * single ad view into a banner row. As a Glide preload provider the adapter warms the cache ahead
 * of scrolling, and bindTitle reports each newly shown urlImage to the activity.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;

import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.anime.ReadNewContainAdsModel;
import app.binding.AdsBaseBinding;
import app.binding.FrameBaseBinding;
import app.binding.RetryBaseBinding;
import app.binding.TitleBaseBinding;
import app.ads.AppContextHolder;
import app.image.ImageUrlHelper;

import kotlin.collections.CollectionsKt;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.manga.comics.manhua.truyen.R;

public final class ReadsAdapter extends PagingDataAdapter implements ItemDelegate, ListPreloader.PreloadModelProvider {

  public final ReadsNewActivity activity;
  /**
   * The activity is held both strongly and through this weak reference; ad binding and preloading
   * read it through activityRef and skip their work when that returns null.
   */
  public final WeakReference<ReadsNewActivity> activityRef;
  /**
   * Built once with full disk caching, no animation and original size; image rows, the adapter's
   * own preload and the recycled-bitmap reload in ReadsImageTarget all start from it.
   */
  public final RequestBuilder<Bitmap> bitmapRequest;
  public final kotlin.jvm.functions.Function1<ReadNewContainAdsModel, kotlin.Unit> onChapterClick;
  public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onPositionClick;
  /**
   * Set to the activity itself in the constructor; bindTitle passes it each urlImage that differs
   * from selectedId.
   */
  public StringCallback presenter;
  /**
   * Holds the last urlImage passed to presenter, so that each change is reported only once.
   */
  public String selectedId;

  /**
   * Entries are matched by urlImage, so two entries with the same image URL are diffed as one row;
   * equals then decides whether its contents changed.
   */
  public static final DiffUtil.ItemCallback<ReadNewContainAdsModel> diffCallback = new DiffUtil.ItemCallback<ReadNewContainAdsModel>() {
    @Override
    public boolean areItemsTheSame(ReadNewContainAdsModel readNewContainAdsModel, ReadNewContainAdsModel readNewContainAdsModel2) {
      Intrinsics.checkNotNullParameter(readNewContainAdsModel, "oldItem");
      Intrinsics.checkNotNullParameter(readNewContainAdsModel2, "newItem");
      return Intrinsics.areEqual(readNewContainAdsModel.urlImage, readNewContainAdsModel2.urlImage);
    }

    @Override
    public boolean areContentsTheSame(ReadNewContainAdsModel readNewContainAdsModel, ReadNewContainAdsModel readNewContainAdsModel2) {
      Intrinsics.checkNotNullParameter(readNewContainAdsModel, "oldItem");
      Intrinsics.checkNotNullParameter(readNewContainAdsModel2, "newItem");
      return Intrinsics.areEqual(readNewContainAdsModel, readNewContainAdsModel2);
    }
  };

  public final class ReadsViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;

    public final ViewDataBinding binding;

    public ReadsViewHolder(ViewDataBinding viewDataBinding) {
      super(viewDataBinding.getRoot());
      this.binding = viewDataBinding;
    }
  }

  @Override
  public int getLayoutRes(Integer num) {
    // Returns the chapter title layout for whatever position is asked for.
    return R.layout.item_details_title_chapter;
  }

  @Override
  public Integer findPreviousReadable(Integer num) {
    // RangesKt.until(0, count) is the half-open range [0, count), so null and out-of-range
    // positions fall through to 0.
    if (num != null && RangesKt.until(0, getItemCount()).contains(num)) {
      int intValue = num;
      // walk back towards the start, stopping at the first local item
      for (int i = intValue; i >= 1; i--) {
        if (isLocalItem(i)) {
          return i;
        }
      }
    }
    return 0;
  }

  public ReadsAdapter(ReadsNewActivity readsNewActivity, kotlin.jvm.functions.Function1<? super ReadNewContainAdsModel, kotlin.Unit> unaryFunction, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> unaryFunction2) {
    super(diffCallback);
    this.activity = readsNewActivity;
    this.onChapterClick = (kotlin.jvm.functions.Function1<ReadNewContainAdsModel, kotlin.Unit>) unaryFunction;
    this.onPositionClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) unaryFunction2;
    BaseRequestOptions r2 = ((RequestBuilder) ((RequestBuilder) Glide.with(readsNewActivity).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    Intrinsics.checkNotNullExpressionValue(r2, "with(context).asBitmap()\u2026AL, Target.SIZE_ORIGINAL)");
    this.bitmapRequest = (RequestBuilder<Bitmap>) r2;
    this.presenter = readsNewActivity;
    this.selectedId = "";
    this.activityRef = new WeakReference<>(readsNewActivity);
  }

  @Override
  public boolean isLocalItem(Integer num) {
    ReadNewContainAdsModel readNewContainAdsModel;
    if (num == null) {
      return false;
    }
    int intValue = num.intValue();
    return intValue < getItemCount() && intValue >= 0 && (readNewContainAdsModel = (ReadNewContainAdsModel) getItem(num)) != null && !StringsKt.startsWith(readNewContainAdsModel.urlImage, "http", false) && readNewContainAdsModel.urlImage.length() > 0 && !readNewContainAdsModel.isAds;
  }

  public final boolean isLockedChapter(Integer num) {
    ReadNewContainAdsModel readNewContainAdsModel;
    if (num == null) {
      return false;
    }
    // No range check is made here, so callers pass an index already known to be inside the list.
    // An ad entry counts as locked only while ads are enabled; otherwise it falls to the no-ads
    // row.
    if ((readNewContainAdsModel = (ReadNewContainAdsModel) getItem(num)) == null || !readNewContainAdsModel.isAds || !AppContextHolder.adsEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public void bindTitle(View view, Integer num) {
    String str;
    int intValue;
    // Any view is accepted. If the titleChapter view is missing, only the text update is skipped
    // and the reporting below still runs.
    if (num != null && (intValue = num.intValue()) >= 0 && intValue < getItemCount()) {
      TextView textView = view == null ? null : (TextView) view.findViewById(R.id.titleChapter);
      if (textView != null) {
        textView.setBackgroundColor(0);
      }
      if (textView != null) {
        ReadNewContainAdsModel readNewContainAdsModel2 = (ReadNewContainAdsModel) getItem(num);
        // The text is a fixed prefix followed by the item's urlImage.
        textView.setText(Intrinsics.stringPlus("  \u2387 ", readNewContainAdsModel2 == null ? null : readNewContainAdsModel2.urlImage));
      }
      ReadNewContainAdsModel readNewContainAdsModel3 = (ReadNewContainAdsModel) getItem(num);
      if ((readNewContainAdsModel3 == null ? null : readNewContainAdsModel3.urlImage) == null) {
        return;
      }
      ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) getItem(num);
      // only report when the shown item differs from the last reported one
      if (Intrinsics.areEqual(this.selectedId, readNewContainAdsModel != null ? readNewContainAdsModel.urlImage : null)) {
        return;
      }
      // With selectedId at its initial empty string and an item whose urlImage is "p1", presenter
      // receives "p1" and selectedId becomes "p1"; binding the same item again returns above
      // without a second call.
      StringCallback callback = this.presenter;
      ReadNewContainAdsModel readNewContainAdsModel4 = (ReadNewContainAdsModel) getItem(num);
      if (readNewContainAdsModel4 == null || (str = readNewContainAdsModel4.urlImage) == null) {
        str = "-1";
      }
      callback.onValue(str);
      ReadNewContainAdsModel readNewContainAdsModel5 = (ReadNewContainAdsModel) getItem(num);
      String str2 = "-1";
      if (readNewContainAdsModel5 != null) {
        String str3 = readNewContainAdsModel5.urlImage;
        if (str3 != null) {
          str2 = str3;
        }
      }
      Intrinsics.checkNotNullParameter(str2, "<set-?>");
      this.selectedId = str2;
    }
  }

  /**
   * Attached only to the adapter's own preload in getPreloadItems. Returning true from
   * onLoadFailed tells Glide the failure is handled once it is logged, and returning false from
   * onResourceReady lets the preload target receive the bitmap as usual.
   */
  public static final class ImageLoadListener implements RequestListener {
    @Override
    public boolean onLoadFailed(GlideException error, Object obj, Target target, boolean z) {
      Log.e("==>Glide Err", String.valueOf(error));
      return true;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
      Bitmap bitmap = (Bitmap) obj;
      return false;
    }
  }

  @Override
  public List<ReadNewContainAdsModel> getPreloadItems(int i) {
    ReadNewContainAdsModel readNewContainAdsModel;
    ArrayList arrayList;
    // Every path that has nothing to preload returns a new empty list, which ListPreloader treats
    // as nothing to load for this position.
    if (i >= getItemCount() || i < 0) {
      return new ArrayList();
    }
    // A local entry has no remote image; reaching one instead calls initAdView on the activity, if
    // it is still alive.
    if (isLocalItem(Integer.valueOf(i))) {
      ReadsNewActivity readsNewActivity = this.activityRef.get();
      if (readsNewActivity == null) {
        return new ArrayList();
      }
      readsNewActivity.initAdView();
      return new ArrayList();
    } else if (isLockedChapter(Integer.valueOf(i))) {
      return new ArrayList();
    } else {
      ReadNewContainAdsModel adItem = (ReadNewContainAdsModel) getItem(Integer.valueOf(i));
      // ad slots are not preloaded while ads are disabled either
      if (adItem != null && adItem.isAds && !AppContextHolder.adsEnabled) {
        return new ArrayList();
      }
      // Past the checks above, the item is a non-ad entry whose urlImage is either empty or starts
      // with "http"; a null item still yields an empty list.
      readNewContainAdsModel = (ReadNewContainAdsModel) getItem(Integer.valueOf(i));
      if (readNewContainAdsModel == null) {
        return new ArrayList();
      }
      if (readNewContainAdsModel.urlImage.length() > 0) {
        String str = readNewContainAdsModel.urlImage;
        GlideUrl buildGlideUrl = ImageUrlHelper.buildGlideUrl(str, this.activity);
        // Besides returning items, this fires its own preload of original size, which lets go of
        // the bitmap once loaded. It warms the cache even when the list comes back with one item.
        RequestBuilder<Bitmap> request = this.bitmapRequest.load(buildGlideUrl).listener(new ImageLoadListener());
        request.preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
      }
      // The list covers this position and the next one. With 10 items, i = 3 gives [item 3, item
      // 4] and a null item 4 gives [item 3]. i = 9, or a locked item at i + 1, gives an empty
      // list, which leaves only the preload fired above.
      int i2 = i + 1;
      if (i2 >= getItemCount() || isLockedChapter(Integer.valueOf(i2))) {
        arrayList = new ArrayList();
      } else {
        ReadNewContainAdsModel readNewContainAdsModel2 = (ReadNewContainAdsModel) getItem(Integer.valueOf(i2));
        if (readNewContainAdsModel2 != null) {
          arrayList = CollectionsKt.arrayListOf(new ReadNewContainAdsModel[]{readNewContainAdsModel, readNewContainAdsModel2});
        } else {
          arrayList = CollectionsKt.arrayListOf(new ReadNewContainAdsModel[]{readNewContainAdsModel});
        }
      }
      return arrayList;
    }
  }

  @Override
  public RequestBuilder getPreloadRequestBuilder(Object obj) {
    ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) obj;
    // The result does not depend on the item: each call returns bitmapRequest with the
    // original-size override.
    BaseRequestOptions r1 = this.bitmapRequest.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    Intrinsics.checkNotNullExpressionValue(r1, "glideLoad.override(Targe\u2026AL, Target.SIZE_ORIGINAL)");
    return (RequestBuilder) r1;
  }

  // view types: 1 local item, 2 remote image, 3 ad banner, 4 no-ads placeholder
  @Override
  public int getItemViewType(int i) {
    // -2 marks a position outside the list; onCreateViewHolder has no branch for it and gives it
    // the no-ads layout, as it does for 4.
    if (i < 0 || i >= getItemCount()) {
      return -2;
    }
    if (isLocalItem(Integer.valueOf(i))) {
      return 1;
    }
    if (isLockedChapter(Integer.valueOf(i))) {
      return 3;
    } else {
      Integer valueOf = Integer.valueOf(i);
      if (valueOf != null) {
        ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) getItem(valueOf);
        if (!(readNewContainAdsModel == null || readNewContainAdsModel.isAds || !StringsKt.startsWith(readNewContainAdsModel.urlImage, "http", false))) {
          return 2;
        }
        // Type 4 also covers a loaded ad while ads are disabled, a null placeholder, and a non-ad
        // entry with an empty urlImage.
        return 4;
      }
      return 4;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    ViewDataBinding viewDataBinding;
    String message;
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // Inflation follows getItemViewType: 1 is the title row, 2 the image row with a retry button,
    // 3 the ad banner, and any other value the no-ads layout. Each message string only labels the
    // null check that follows.
    if (i == 1) {
      viewDataBinding = (TitleBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_details_title_chapter, viewGroup, false, null);
      message = "{\n                ItemDe\u2026          )\n            }";
    } else if (i != 2) {
      if (i != 3) {
        viewDataBinding = (FrameBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_no_ads, viewGroup, false, null);
        message = "{\n                ItemNo\u2026ent, false)\n            }";
      } else {
        viewDataBinding = (AdsBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_ads_banner, viewGroup, false, null);
        message = "{\n                ItemAd\u2026ent, false)\n            }";
      }
    } else {
      viewDataBinding = (RetryBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_reads, viewGroup, false, null);
      message = "{\n                ItemRe\u2026ent, false)\n            }";
    }
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, message);
    return new ReadsViewHolder(viewDataBinding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ReadsViewHolder holder = (ReadsViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // A null item skips all binding but still reaches the click handler below, which is built with
    // that null item.
    if (i >= 0 && i < getItemCount()) {
      ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) getItem(Integer.valueOf(i));
      if (readNewContainAdsModel != null) {
        Intrinsics.checkNotNullParameter(readNewContainAdsModel, "item");
        ViewDataBinding viewDataBinding = holder.binding;
        ReadsAdapter readsAdapter = ReadsAdapter.this;
        if (viewDataBinding instanceof RetryBaseBinding) {
          RetryBaseBinding retryBaseBinding = (RetryBaseBinding) viewDataBinding;
          GlideUrl buildGlideUrl = ImageUrlHelper.buildGlideUrl(readNewContainAdsModel.urlImage, readsAdapter.activity);
          // The row is reset to frameLayout and image shown with the retry button hidden, undoing
          // any state a previous item left. ReadsImageTarget hides frameLayout once the bitmap
          // arrives and posts a RetryViewTask on failure.
          retryBaseBinding.retryButton.setOnClickListener(new NestedItemClickHandler(readsAdapter, holder));
          retryBaseBinding.frameLayout.setVisibility(View.VISIBLE);
          retryBaseBinding.retryButton.setVisibility(View.GONE);
          retryBaseBinding.imageView.setVisibility(View.VISIBLE);
          RequestBuilder request = readsAdapter.bitmapRequest.load(buildGlideUrl);
          request.into(new ReadsImageTarget(retryBaseBinding, readsAdapter, buildGlideUrl));
        } else if (viewDataBinding instanceof AdsBaseBinding) {
          ReadsNewActivity readsNewActivity = readsAdapter.activityRef.get();
          ViewGroup viewGroup = readsNewActivity == null ? null : readsNewActivity.adView;
          // If the activity is gone or its adView is null, the whole banner row is hidden.
          if (viewGroup == null) {
            ((AdsBaseBinding) holder.binding).getRoot().setVisibility(View.GONE);
          } else {
            ((AdsBaseBinding) holder.binding).getRoot().setVisibility(View.VISIBLE);
            FrameLayout frameLayout = ((AdsBaseBinding) holder.binding).adsFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flAdsView");
            // addView throws if the view still has a parent, so the single shared adView is first
            // taken out of its old parent, and that parent's other children are removed with it.
            ViewParent parent = viewGroup.getParent();
            if (parent != null) {
              // the shared ad view is detached from wherever it was shown before
              ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
              if (viewGroup2 != null) {
                viewGroup2.removeAllViews();
              }
            } else if (frameLayout.getChildCount() > 0) {
              frameLayout.removeAllViews();
            }
            frameLayout.addView(viewGroup);
            // The reward button shows only while AppContextHolder.rewardedAd is non-null and ads
            // are enabled. Otherwise its listener is dropped as well, so a reused row cannot fire
            // a handler built for an earlier position.
            if (AppContextHolder.rewardedAd != null && AppContextHolder.adsEnabled) {
              ((AdsBaseBinding) holder.binding).button.setVisibility(View.VISIBLE);
              ((AdsBaseBinding) holder.binding).button.setOnClickListener(new AdClickHandler(readsAdapter, i));
            } else {
              ((AdsBaseBinding) holder.binding).button.setOnClickListener(null);
              ((AdsBaseBinding) holder.binding).button.setVisibility(View.GONE);
            }
          }
        } else if (viewDataBinding instanceof TitleBaseBinding) {
          ((TitleBaseBinding) viewDataBinding).tvTitle.setText("");
        }
      }
      holder.itemView.setOnClickListener(new ClickHandler(ReadsAdapter.this, readNewContainAdsModel));
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ReadsViewHolder holder = (ReadsViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // This cancels any Glide request aimed at imageView, including those ReadsImageTarget starts,
    // and drops its bitmap, so a reused row does not show the previous image.
    if (holder.binding instanceof RetryBaseBinding) {
      RequestManager requestManager = Glide.with(this.activity);
      AppCompatImageView appCompatImageView = ((RetryBaseBinding) holder.binding).imageView;
      Objects.requireNonNull(requestManager);
      requestManager.clear(appCompatImageView);
      ((RetryBaseBinding) holder.binding).imageView.setImageBitmap(null);
    }
    ViewDataBinding viewDataBinding = holder.binding;
    if (viewDataBinding instanceof AdsBaseBinding) {
      ViewGroup viewGroup = ((AdsBaseBinding) viewDataBinding).adsFrame;
      Intrinsics.checkNotNullExpressionValue(viewGroup, "holder.binding.flAdsView");
      Intrinsics.checkNotNullParameter(viewGroup, "<this>");
      Intrinsics.checkNotNullParameter(viewGroup, "<this>");
      // This loop only counts the children, with a guard against int overflow; afterwards i equals
      // adsFrame's child count.
      int i = 0;
      for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
        if (viewGroup.getChildAt(i2) == null) {
          throw new IndexOutOfBoundsException();
        }
        i++;
        if (i < 0) {
          throw new ArithmeticException("Count overflow has happened.");
        }
      }
      // Whatever the scan finds, adsFrame is emptied afterwards, which also detaches the shared
      // adView so a later bind can add it to another row.
      if (i > 0) {
        // destroy the first ad view among the children
        for (int i3 = 0; i3 < i; i3++) {
          Intrinsics.checkNotNullParameter(viewGroup, "<this>");
          View view = null;
          for (int i4 = 0; i4 < viewGroup.getChildCount(); i4++) {
            View childAt = viewGroup.getChildAt(i4);
            if (childAt == null) {
              throw new IndexOutOfBoundsException();
            }
            if (i3 == i4) {
              view = childAt;
              break;
            }
          }
          if (view == null) {
            throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + i3 + ".");
          }
          if (view instanceof com.google.android.gms.ads.AdView) {
            com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) view;
            adView.destroy();
            break;
          }
        }
      }
      ((AdsBaseBinding) holder.binding).adsFrame.removeAllViews();
    }
  }
}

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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;

import d1.t0_2;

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

import app.bootstrap.u82;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.manga.comics.manhua.truyen.R;

/**
 * Maps each position to one of four row kinds and preloads images ahead of the reader. Every
 * position lookup range-checks against j() first, so an out-of-range position never reaches y().
 */
public final class ReadsAdapter extends t0_2 implements ItemDelegate, ListPreloader.PreloadModelProvider {

  public final ReadsNewActivity activity;
  public final WeakReference<ReadsNewActivity> activityRef;
  public final RequestBuilder<Bitmap> bitmapRequest;
  public final na.l_2<ReadNewContainAdsModel, ea.l_2> onChapterClick;
  public final na.l_2<Integer, ea.l_2> onPositionClick;
  public StringCallback presenter;
  public String selectedId;

  public static final DiffUtil.ItemCallback<ReadNewContainAdsModel> diffCallback = new DiffUtil.ItemCallback<ReadNewContainAdsModel>() {
    @Override
    public boolean a(ReadNewContainAdsModel readNewContainAdsModel, ReadNewContainAdsModel readNewContainAdsModel2) {
      t2.r_2.f(readNewContainAdsModel, "oldItem");
      t2.r_2.f(readNewContainAdsModel2, "newItem");
      return t2.r_2.a(readNewContainAdsModel.urlImage, readNewContainAdsModel2.urlImage);
    }

    @Override
    public boolean b(ReadNewContainAdsModel readNewContainAdsModel, ReadNewContainAdsModel readNewContainAdsModel2) {
      t2.r_2.f(readNewContainAdsModel, "oldItem");
      t2.r_2.f(readNewContainAdsModel2, "newItem");
      return t2.r_2.a(readNewContainAdsModel, readNewContainAdsModel2);
    }
  };

  public final class ReadsViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;

    public final ViewDataBinding binding;

    public ReadsViewHolder(ViewDataBinding viewDataBinding) {
      super(viewDataBinding.c);
      this.binding = viewDataBinding;
    }
  }

  @Override
  public int getLayoutRes(Integer num) {
    return R.layout.item_details_title_chapter;
  }

  @Override
  public Integer findPreviousReadable(Integer num) {
    // Only a position inside 0..j() is searched. Null or out-of-range input falls through to 0.
    if (num != null && u82.x(0, j()).i(num)) {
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

  public ReadsAdapter(ReadsNewActivity readsNewActivity, na.l_2<? super ReadNewContainAdsModel, ea.l_2> unaryFunction, na.l_2<? super Integer, ea.l_2> unaryFunction2) {
    super(diffCallback, null, null, 6);
    this.activity = readsNewActivity;
    this.onChapterClick = (na.l_2<ReadNewContainAdsModel, ea.l_2>) unaryFunction;
    this.onPositionClick = (na.l_2<Integer, ea.l_2>) unaryFunction2;
    // Both override arguments are Integer.MIN_VALUE, which is Target.SIZE_ORIGINAL as the message
    // below records, so bitmaps keep their source size.
    j3.a_2 r2 = ((RequestBuilder) ((RequestBuilder) Glide.with(readsNewActivity).e().f(t2.k_2.a)).i()).r(Integer.MIN_VALUE, Integer.MIN_VALUE);
    t2.r_2.e(r2, "with(context).asBitmap()\u2026AL, Target.SIZE_ORIGINAL)");
    this.bitmapRequest = (RequestBuilder<Bitmap>) r2;
    this.presenter = readsNewActivity;
    // Starts empty so the first bindTitle with a non-null urlImage always differs and reports
    // once.
    this.selectedId = "";
    // getPreloadItems and ad binding read the activity through this weak reference, and may find
    // it gone.
    this.activityRef = new WeakReference<>(readsNewActivity);
  }

  @Override
  public boolean isLocalItem(Integer num) {
    ReadNewContainAdsModel readNewContainAdsModel;
    if (num == null) {
      return false;
    }
    int intValue = num.intValue();
    return intValue < j() && intValue >= 0 && (readNewContainAdsModel = (ReadNewContainAdsModel) y(num)) != null && !va.n_2.t(readNewContainAdsModel.urlImage, "http", false, 2) && readNewContainAdsModel.urlImage.length() > 0 && !readNewContainAdsModel.isAds;
  }

  /**
   * True only for an ad row while AppContextHolder.adsEnabled is set. The same ad row with ads off
   * is not locked.
   */
  public final boolean isLockedChapter(Integer num) {
    ReadNewContainAdsModel readNewContainAdsModel;
    if (num == null) {
      return false;
    }
    num.intValue();
    if ((readNewContainAdsModel = (ReadNewContainAdsModel) y(num)) == null || !readNewContainAdsModel.isAds || !AppContextHolder.adsEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public void bindTitle(View view, Integer num) {
    String str;
    int intValue;
    if (num != null && (intValue = num.intValue()) >= 0 && intValue < j()) {
      TextView textView = view == null ? null : (TextView) view.findViewById(R.id.titleChapter);
      if (textView != null) {
        textView.setBackgroundColor(0);
      }
      if (textView != null) {
        ReadNewContainAdsModel readNewContainAdsModel2 = (ReadNewContainAdsModel) y(num);
        textView.setText(t2.r_2.k("  \u2387 ", readNewContainAdsModel2 == null ? null : readNewContainAdsModel2.urlImage));
      }
      ReadNewContainAdsModel readNewContainAdsModel3 = (ReadNewContainAdsModel) y(num);
      if ((readNewContainAdsModel3 == null ? null : readNewContainAdsModel3.urlImage) == null) {
        return;
      }
      ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) y(num);
      // only report when the shown item differs from the last reported one
      if (t2.r_2.a(this.selectedId, readNewContainAdsModel != null ? readNewContainAdsModel.urlImage : null)) {
        return;
      }
      StringCallback callback = this.presenter;
      ReadNewContainAdsModel readNewContainAdsModel4 = (ReadNewContainAdsModel) y(num);
      if (readNewContainAdsModel4 == null || (str = readNewContainAdsModel4.urlImage) == null) {
        // "-1" stands in for a null urlImage so selectedId never becomes null.
        str = "-1";
      }
      callback.onValue(str);
      ReadNewContainAdsModel readNewContainAdsModel5 = (ReadNewContainAdsModel) y(num);
      String str2 = "-1";
      if (readNewContainAdsModel5 != null) {
        String str3 = readNewContainAdsModel5.urlImage;
        if (str3 != null) {
          str2 = str3;
        }
      }
      t2.r_2.f(str2, "<set-?>");
      this.selectedId = str2;
    }
  }

  /**
   * Returning true from the failure callback marks the error as handled after logging it.
   * Returning false on success lets the load finish normally.
   */
  public static final class ImageLoadListener implements j3.g_2 {
    @Override
    public boolean e(t2.t_2 error, Object obj, k3.h_2 target, boolean z) {
      Log.e("==>Glide Err", String.valueOf(error));
      return true;
    }

    @Override
    public boolean k(Object obj, Object obj2, k3.h_2 target, DataSource dataSource, boolean z) {
      Bitmap bitmap = (Bitmap) obj;
      return false;
    }
  }

  @Override
  public List<ReadNewContainAdsModel> getPreloadItems(int i) {
    ReadNewContainAdsModel readNewContainAdsModel;
    ArrayList arrayList;
    if (i >= j() || i < 0) {
      return new ArrayList();
    }
    if (isLocalItem(Integer.valueOf(i))) {
      ReadsNewActivity readsNewActivity = this.activityRef.get();
      if (readsNewActivity == null) {
        return new ArrayList();
      }
      // A local row is not preloaded as an image. This call prepares the shared adView that ad
      // rows attach later.
      readsNewActivity.initAdView();
      return new ArrayList();
    } else if (isLockedChapter(Integer.valueOf(i))) {
      return new ArrayList();
    } else {
      ReadNewContainAdsModel adItem = (ReadNewContainAdsModel) y(Integer.valueOf(i));
      // ad slots are not preloaded while ads are disabled either
      if (adItem != null && adItem.isAds && !AppContextHolder.adsEnabled) {
        return new ArrayList();
      }
      readNewContainAdsModel = (ReadNewContainAdsModel) y(Integer.valueOf(i));
      if (readNewContainAdsModel == null) {
        return new ArrayList();
      }
      if (readNewContainAdsModel.urlImage.length() > 0) {
        String str = readNewContainAdsModel.urlImage;
        x2.g_2 buildGlideUrl = ImageUrlHelper.buildGlideUrl(str, this.activity);
        // Besides returning items, this fires its own load into a FutureTarget of original size.
        // It warms the cache even when the list comes back with one item.
        RequestBuilder<Bitmap> request = this.bitmapRequest.load(buildGlideUrl).K(new ImageLoadListener());
        j3.f_2<Bitmap> futureTarget = new j3.f_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
        request.into(futureTarget, futureTarget, request, n3.e_2.b);
      }
      int i2 = i + 1;
      // The next item is not offered for preload past the end or when it is a locked ad row.
      if (i2 >= j() || isLockedChapter(Integer.valueOf(i2))) {
        arrayList = new ArrayList();
      } else {
        ReadNewContainAdsModel readNewContainAdsModel2 = (ReadNewContainAdsModel) y(Integer.valueOf(i2));
        if (readNewContainAdsModel2 != null) {
          arrayList = u82.e(new ReadNewContainAdsModel[]{readNewContainAdsModel, readNewContainAdsModel2});
        } else {
          arrayList = u82.e(new ReadNewContainAdsModel[]{readNewContainAdsModel});
        }
      }
      return arrayList;
    }
  }

  @Override
  public RequestBuilder getPreloadRequestBuilder(Object obj) {
    ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) obj;
    // Same original-size override as the constructor. The model argument is not used, because the
    // URL comes from the item list.
    j3.a_2 r1 = this.bitmapRequest.r(Integer.MIN_VALUE, Integer.MIN_VALUE);
    t2.r_2.e(r1, "glideLoad.override(Targe\u2026AL, Target.SIZE_ORIGINAL)");
    return (RequestBuilder) r1;
  }

  // view types: 1 local item, 2 remote image, 3 ad banner, 4 no-ads placeholder
  @Override
  public int getItemViewType(int i) {
    // -2 marks a position outside the list and matches no layout in onCreateViewHolder.
    if (i < 0 || i >= j()) {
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
        valueOf.intValue();
        ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) y(valueOf);
        // Type 2 needs a non-ad item with an http urlImage. Anything else, including an ad with
        // ads disabled, becomes 4.
        if (!(readNewContainAdsModel == null || readNewContainAdsModel.isAds || !va.n_2.t(readNewContainAdsModel.urlImage, "http", false, 2))) {
          return 2;
        }
        return 4;
      }
      return 4;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    ViewDataBinding viewDataBinding;
    String message;
    t2.r_2.f(viewGroup, "parent");
    // Types 1, 2 and 3 pick their layouts. Every other value, including 4 and -2, inflates
    // item_no_ads.
    if (i == 1) {
      viewDataBinding = (TitleBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_details_title_chapter, viewGroup, false, null);
      message = "{\n                ItemDe\u2026          )\n            }";
    } else if (i != 2) {
      if (i != 3) {
        viewDataBinding = (FrameBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_no_ads, viewGroup, false, null);
        message = "{\n                ItemNo\u2026ent, false)\n            }";
      } else {
        viewDataBinding = (AdsBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_ads_banner, viewGroup, false, null);
        message = "{\n                ItemAd\u2026ent, false)\n            }";
      }
    } else {
      viewDataBinding = (RetryBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_reads, viewGroup, false, null);
      message = "{\n                ItemRe\u2026ent, false)\n            }";
    }
    t2.r_2.e(viewDataBinding, message);
    return new ReadsViewHolder(viewDataBinding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ReadsViewHolder holder = (ReadsViewHolder) viewHolder;
    t2.r_2.f(holder, "holder");
    if (i >= 0 && i < j()) {
      ReadNewContainAdsModel readNewContainAdsModel = (ReadNewContainAdsModel) y(Integer.valueOf(i));
      if (readNewContainAdsModel != null) {
        t2.r_2.f(readNewContainAdsModel, "item");
        ViewDataBinding viewDataBinding = holder.binding;
        ReadsAdapter readsAdapter = ReadsAdapter.this;
        if (viewDataBinding instanceof RetryBaseBinding) {
          RetryBaseBinding retryBaseBinding = (RetryBaseBinding) viewDataBinding;
          x2.g_2 buildGlideUrl = ImageUrlHelper.buildGlideUrl(readNewContainAdsModel.urlImage, readsAdapter.activity);
          // The retry button starts hidden with the loading frame shown. ReadsImageTarget switches
          // them once the load resolves.
          retryBaseBinding.retryButton.setOnClickListener(new RetryClickListener(readsAdapter, holder));
          retryBaseBinding.frameLayout.setVisibility(0);
          retryBaseBinding.retryButton.setVisibility(8);
          retryBaseBinding.imageView.setVisibility(0);
          RequestBuilder request = readsAdapter.bitmapRequest.load(buildGlideUrl);
          // Loads into a custom target, so the success and failure branches in ReadsImageTarget
          // decide what the row shows.
          request.into(new ReadsImageTarget(retryBaseBinding, readsAdapter, buildGlideUrl), null, request, n3.e_2.a);
        } else if (viewDataBinding instanceof AdsBaseBinding) {
          ReadsNewActivity readsNewActivity = readsAdapter.activityRef.get();
          ViewGroup viewGroup = readsNewActivity == null ? null : readsNewActivity.adView;
          if (viewGroup == null) {
            ((AdsBaseBinding) holder.binding).c.setVisibility(8);
          } else {
            ((AdsBaseBinding) holder.binding).c.setVisibility(0);
            FrameLayout frameLayout = ((AdsBaseBinding) holder.binding).adsFrame;
            t2.r_2.e(frameLayout, "binding.flAdsView");
            // A View can have only one parent. Adding the shared adView while it is attached
            // elsewhere would throw, so the old parent is emptied first.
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
            // The ad button shows only when an ad instance exists and ads are enabled. Otherwise
            // its listener is cleared so a recycled row keeps no stale click.
            if (AppContextHolder.rewardedAd != null && AppContextHolder.adsEnabled) {
              ((AdsBaseBinding) holder.binding).button.setVisibility(0);
              ((AdsBaseBinding) holder.binding).button.setOnClickListener(new AdClickHandler(readsAdapter, i));
            } else {
              ((AdsBaseBinding) holder.binding).button.setOnClickListener(null);
              ((AdsBaseBinding) holder.binding).button.setVisibility(8);
            }
          }
        } else if (viewDataBinding instanceof TitleBaseBinding) {
          ((TitleBaseBinding) viewDataBinding).tvTitle.setText("");
        }
      }
      // Set even when the item is null, so the click handler must accept a null model.
      holder.itemView.setOnClickListener(new ClickHandler(ReadsAdapter.this, readNewContainAdsModel));
    }
  }

  @Override
  public void w(RecyclerView.ViewHolder viewHolder) {
    ReadsViewHolder holder = (ReadsViewHolder) viewHolder;
    t2.r_2.f(holder, "holder");
    if (holder.binding instanceof RetryBaseBinding) {
      RequestManager requestManager = Glide.with(this.activity);
      AppCompatImageView appCompatImageView = ((RetryBaseBinding) holder.binding).imageView;
      Objects.requireNonNull(requestManager);
      requestManager.clear(new RequestManager.ClearTarget(appCompatImageView));
      ((RetryBaseBinding) holder.binding).imageView.setImageBitmap(null);
    }
    ViewDataBinding viewDataBinding = holder.binding;
    if (viewDataBinding instanceof AdsBaseBinding) {
      ViewGroup viewGroup = ((AdsBaseBinding) viewDataBinding).adsFrame;
      t2.r_2.e(viewGroup, "holder.binding.flAdsView");
      t2.r_2.f(viewGroup, "<this>");
      t2.r_2.f(viewGroup, "<this>");
      int i = 0;
      // Counts the children. The overflow check guards against the count wrapping past
      // Integer.MAX_VALUE.
      for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
        if (viewGroup.getChildAt(i2) == null) {
          throw new IndexOutOfBoundsException();
        }
        i++;
        if (i < 0) {
          throw new ArithmeticException("Count overflow has happened.");
        }
      }
      if (i > 0) {
        // destroy the first ad view among the children
        for (int i3 = 0; i3 < i; i3++) {
          t2.r_2.f(viewGroup, "<this>");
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
            Integer.valueOf(i3).intValue();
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

/*
 * Screen that shows a chapter's pages in a paged RecyclerView. It takes the Chapter from its
 * launch intent and sends a query to ReadsNewPageViewModel through one of three sources chosen by
 * NotificationHelper flags. initViews must run before getChapter or getAdapter, because it fills
 * both fields. It also builds the optional banner, the Glide preloader, the load-state header and
 * footer, the periodic sync work and the ad timer. onValue, the StringCallback entry point, takes
 * a URL and loads pages on the IO dispatcher, while the lifecycle callbacks pause, resume and
 * finally destroy the banner and cancel the timer.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import app.adapter.FooterLoadStateAdapter;
import app.adapter.ReadsAdapter;
import app.adapter.StringCallback;

import app.ads.RewardedAdCallback;
import app.ads.AppContextHolder;

import base.NotificationHelper;
import base.ReadsAutoCloseTimer;
import base.ReadsObserver;
import base.InjectableBindingActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.BaseAdView;

import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import app.binding.AdsBaseBinding;
import app.binding.RecyclerBaseBinding2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.anime.Chapter;
import app.anime.ChapterStore;

import com.bumptech.glide.util.ViewPreloadSizeProvider;

import recycler.AdapterItemDecoration;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;

import androidx.work.Constraints;
import androidx.work.WorkManager;


import kotlin.jvm.internal.Intrinsics;

import tasks.FetchReadsItems;

import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel;
import vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class ReadsNewActivity extends InjectableBindingActivity<RecyclerBaseBinding2> implements StringCallback {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Resolved on the first getViewModel call, scoped to this activity's ViewModelStore and
     * created with the default factory.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Built once in the constructor and applied only to the periodic sync request.
     */
    public final Constraints constraints;
    /**
     * The WorkManager instance is looked up from the application context on first use, which
     * happens only when sync is enabled.
     */
    public final kotlin.Lazy workManager;
    /**
     * Assigned in initViews; getAdapter throws while it is still null.
     */
    public ReadsAdapter adapter;
    public Chapter chapter;
    /**
     * Read together with AppContextHolder.adsEnabled to pick the result returned on back press.
     */
    public boolean rewardEarned = false;
    /**
     * Null whenever ads are disabled, so every use checks for null first.
     */
    public AdView adView;
    /**
     * One-second tick; the auto-close timer's total length is also derived from it.
     */
    public final long tickIntervalMs = 1000L;
    /**
     * Started only when ads are enabled, then cancelled and set back to null in onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() { return vn.manga.comics.manhua.truyen.R.layout.activity_reads_new; }

    public ReadsNewActivity() {
        super();

        // The store and factory suppliers run only when the lazy is first resolved, not during
        // construction.
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReadsNewPageViewModel.class),
                () -> {
                    ViewModelStore store = getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }, () -> getDefaultViewModelProviderFactory());
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        builder.setRequiresStorageNotLow(true);
        builder.setRequiresBatteryNotLow(true);
        this.constraints = builder.build();
        this.workManager = kotlin.LazyKt.lazy(() -> WorkManager.getInstance(getApplicationContext()));
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK needs both flags: a reward earned while ads are disabled still returns
        // RESULT_CANCELED.
        this.setResult(this.rewardEarned && AppContextHolder.adsEnabled ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Clears the shared last-chapter slot when this screen goes away.
        ChapterStore.lastChapter = null;
        ReadsAdapter adapter = this.getAdapter();
        RecyclerView recyclerView = (RecyclerView)this.findViewById(vn.manga.comics.manhua.truyen.R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_view");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only children currently attached to the RecyclerView are visited; recycled ad rows are
        // not reached here.
        int count = recyclerView.getChildCount();
        // Release the banner held by ad rows that are still attached.
        if (count > 0) {
            // The loop reads index 0 before checking its bound, which is why it is guarded by
            // count > 0; with count 3 it visits 0, 1 and 2 and stops when i reaches 3.
            int i = 0;

            while(true) {
                int index = i++;
                View child = recyclerView.getChildAt(index);
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    ReadsAdapter.ReadsViewHolder holder = viewHolder instanceof ReadsAdapter.ReadsViewHolder ? (ReadsAdapter.ReadsViewHolder)viewHolder : null;
                    if (holder != null && holder.binding instanceof AdsBaseBinding) {
                        ViewParent parent;
                        findParent: {
                            // The banner is reached through the adapter's weak activity reference;
                            // if the activity is gone or has no banner, parent stays null and
                            // nothing is removed.
                            ReadsNewActivity activity = adapter.activityRef.get();
                            if (activity != null) {
                                ViewGroup adContainer = activity.adView;
                                if (adContainer != null) {
                                    parent = adContainer.getParent();
                                    break findParent;
                                }
                            }

                            parent = null;
                        }

                        if (parent != null) {
                            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                            if (parentGroup != null) {
                                // Emptying the banner's parent detaches it from the ad row before
                                // the banner is destroyed.
                                parentGroup.removeAllViews();
                            }
                        }

                        ReadsNewActivity activity2 = adapter.activityRef.get();
                        if (activity2 != null) {
                            BaseAdView adView = activity2.adView;
                            if (adView != null) {
                                adView.destroy();
                            }
                        }
                    }
                }

                if (i == count) {
                    break;
                }
            }
        }

        // Destroyed directly as well, which covers the case where no ad row was attached.
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }

        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
        // Called last, after the banner and timer are released.
        super.onDestroy();
    }

    public final void initAdView() {
        AdView adViewInstance = null;
        if (AppContextHolder.adsEnabled) {
            AdSize adSize = AdSize.BANNER;
            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            View viewContainer = this.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(viewContainer, "binding.root");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(viewContainer, "viewContainer");
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
            float density = displayMetrics.density;
            float containerWidth = viewContainer.getWidth();
            // A width of 0 means the root has not been laid out yet, so the screen width is used
            // instead.
            int adWidth = (int) containerWidth == 0 ? displayMetrics.widthPixels : (int) containerWidth;
            // Converts pixels to density-independent units, e.g. 1080 px at density 2.75 gives
            // 392.
            adWidth = (int) ((float) adWidth / density);


            // In Android configuration values, 1 is portrait and 2 is landscape.
            int orientation = context.getResources().getConfiguration().orientation;

            int inlineHeight = com.google.android.gms.ads.internal.util.ScreenMetrics.getScreenHeight(context, 1);
            // A height of 0 here is only a starting value; the inline maximum height set below
            // defines the adaptive size.
            adSize = new AdSize(adWidth,0);
            // A height of -1 means no inline height is available, and the fixed fallback size
            // AdSize.INVALID is used. Otherwise the height is set on a size built from the
            // computed width.
            if (inlineHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                adSize.inlineMaxHeight = inlineHeight;
                adSize.isInlineAdaptive = true;
            }
            Intrinsics.checkNotNullExpressionValue(adSize, "getPortraitInlineAdaptiv…rAdSize(context, adWidth)");
            // Any orientation other than portrait recomputes the size from the landscape height
            // query and replaces the portrait result.
            if (orientation != 1) {
                inlineHeight = com.google.android.gms.ads.internal.util.ScreenMetrics.getScreenHeight(context, 2);
                adSize = new AdSize(adWidth,0);
                if (inlineHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    adSize.inlineMaxHeight = inlineHeight;
                    adSize.isInlineAdaptive = true;
                }
                Intrinsics.checkNotNullExpressionValue(adSize, "getLandscapeInlineAdaptiv…rAdSize(context, adWidth)");
            }

            // Created with the application context and told to load at once, so a request is
            // already in flight when the screen is built.
            adViewInstance = new AdView(context);
            adViewInstance.setAdSize(adSize);
            adViewInstance.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdRequest.Builder builder = new AdRequest.Builder();
            adViewInstance.loadAd(new AdRequest(builder));
        }

        // Stays null when ads are disabled.
        this.adView = adViewInstance;
    }

    public final ReadsNewPageViewModel getViewModel() {
        return (ReadsNewPageViewModel)this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initViews has read the intent
     * extra.
     */
    public final Chapter getChapter() {
        Chapter chapter = this.chapter;
        if (chapter != null) {
            return chapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chapter");
            // Unreachable, because the call above always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
    }


    public final ReadsAdapter getAdapter() {
        ReadsAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after the activity does and, in onPause, pauses before it.
        BaseAdView adViewInstance = this.adView;
        if (adViewInstance != null) {
            adViewInstance.resume();
        }

    }

    @Override
    public void onPause() {
        BaseAdView adViewInstance = this.adView;
        if (adViewInstance != null) {
            adViewInstance.pause();
        }

        super.onPause();
    }

    @Override
    public void initViews() {
        // The chapter arrives as a Parcelable under the key "javaClass"; checkNotNull throws if
        // the extra is missing.
        Parcelable extra = this.getIntent().getParcelableExtra("javaClass");
        Intrinsics.checkNotNull(extra);
        this.chapter = (Chapter)extra;
        this.adapter = new ReadsAdapter(this, ChapterNoopHandler.INSTANCE,
                position -> {
                    int index = ((Number) position).intValue();
                    RecyclerView.Adapter recyclerAdapter = ((RecyclerView)this.findViewById(vn.manga.comics.manhua.truyen.R.id.recycler_view)).getAdapter();
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(index);
                    }

                    return kotlin.Unit.INSTANCE;
                });
        // Builds the banner before the RecyclerView receives any adapter.
        this.initAdView();
        RecyclerBaseBinding2 binding = this.getBinding();
        binding.recyclerView.setHasFixedSize(true);
        // The decoration holds the adapter only weakly, so it does not keep the adapter alive on
        // its own.
        WeakReference reference = new WeakReference<>(this.getAdapter());
        AdapterItemDecoration positionHolder = new AdapterItemDecoration(reference);

        binding.recyclerView.addItemDecoration(positionHolder, -1);
        // This direct adapter is replaced further down by the version wrapped with a header and
        // footer.
        binding.recyclerView.setAdapter(this.getAdapter());
        ViewPreloadSizeProvider customPreloadModelProvider = new ViewPreloadSizeProvider();
        RequestManager requestManager = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(this@ReadsNewActivity)");
        ReadsAdapter adapter = this.getAdapter();
        byte prefetchSize = 3;
        // Glide preloads images for the 3 items ahead of the scroll position, using sizes measured
        // from the views.
        RecyclerViewPreloader preloadSizeProvider = new RecyclerViewPreloader(requestManager, adapter, customPreloadModelProvider, prefetchSize);
        binding.recyclerView.addOnScrollListener(preloadSizeProvider);
        this.getAdapter().addLoadStateListener(loadState -> {
            androidx.paging.CombinedLoadStates states = (androidx.paging.CombinedLoadStates) loadState;
            Intrinsics.checkNotNullParameter(states, "state");
            // Only the source's refresh state drives the spinner, so appending a page at the end
            // never shows it.
            if (states.getSource().getRefresh() instanceof LoadState.Loading) {
                this.showProgress();
            } else {
                this.hideProgress();
            }
            return kotlin.Unit.INSTANCE;
        });
        RecyclerView recyclerView = binding.recyclerView;
        PagingDataAdapter pagingAdapter = this.getAdapter();
        // Both the header and the footer retry the failed load through the same paging adapter.
        FooterLoadStateAdapter footerAdapter = new FooterLoadStateAdapter(() -> {
            this.getAdapter().retry();
            return kotlin.Unit.INSTANCE;
        });
        recyclerView.setAdapter(pagingAdapter.withLoadStateHeaderAndFooter(footerAdapter, new FooterLoadStateAdapter(() -> {
            this.getAdapter().retry();
            return kotlin.Unit.INSTANCE;
        })));
        String url = null;
        ReadsNewPageViewModel pageViewModel;
        // The flags are checked in order, so crawler mode wins if both it and firebase mode are
        // set.
        if (NotificationHelper.crawlerMode) {
            // The observer is registered before the query is set, so the data produced by that
            // query reaches it.
            this.getViewModel().getCrawlerTitles().observe(this, new ReadsObserver(this, 0));
            pageViewModel = this.getViewModel();
            url = this.getChapter().getHref();
            Objects.requireNonNull(pageViewModel);
            Intrinsics.checkNotNullParameter(url, "urlHref");
            pageViewModel.getQuery().setValue(url);
        } else if (NotificationHelper.firebaseMode) {
            this.getViewModel().getFirebaseItems().observe(this, new ReadsObserver(this, 1));
            pageViewModel = this.getViewModel();
            // The Firebase source is queried with the pair (series title, chapter title) instead
            // of the chapter URL.
            kotlin.Pair titles = new kotlin.Pair(this.getChapter().getTitleAnnime(), this.getChapter().getTitle());
            Objects.requireNonNull(pageViewModel);
            pageViewModel.getFirebaseQuery().setValue(titles);
        } else {
            this.getViewModel().getReadsNewItems().observe(this, new ReadsObserver(this, 2));
            pageViewModel = this.getViewModel();
            url = this.getChapter().getHref();
            Objects.requireNonNull(pageViewModel);
            Intrinsics.checkNotNullParameter(url, "urlHref");
            pageViewModel.getQuery().setValue(url);
            // Only the default source logs the chapter URL to Crashlytics.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(this.getChapter().getHref());
        }

        // Schedule the hourly background sync.
        if (NotificationHelper.syncEnabled) {
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SynDataNotifyWorkPriori.class, 1L, TimeUnit.HOURS).setConstraints(this.constraints);
            // The tag and the unique work name below are fixed strings, so every instance of this
            // screen refers to the same work.
            builder.addTag("synDataAppvn.manga.comics.manhua.truyen");
            WorkRequest workRequest = builder.build();
            Intrinsics.checkNotNullExpressionValue(workRequest, "PeriodicWorkRequestBuild…\n                .build()");
            PeriodicWorkRequest request = (PeriodicWorkRequest)workRequest;
            ((WorkManager)this.workManager.getValue()).enqueueUniquePeriodicWork("periodicSynDataAppvn.manga.comics.manhua.truyen", ExistingPeriodicWorkPolicy.KEEP, request);
        }
        if (AppContextHolder.adsEnabled) {
            // 3 × 60 × 1000 gives 180000 ms, so the timer runs for three minutes and ticks every
            // 1000 ms.
            this.countDownTimer = new ReadsAutoCloseTimer(this, 3 * (60 * this.tickIntervalMs), this.tickIntervalMs).start();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Objects.requireNonNull(Glide.get(this.getApplicationContext()));
    }

    @Override
    public void onTrimMemory(int level) {
        Objects.requireNonNull(Glide.get(this.getApplicationContext()));
        super.onTrimMemory(level);
    }

    @Override
    public void onValue(String url) {
        // Takes the series title from the current chapter, so initViews must already have set
        // chapter.
        ReadsNewPageViewModel viewModel = this.getViewModel();
        String titleAnime = this.getChapter().getTitleAnnime();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(titleAnime, "titleAnime");
        // FetchReadsItems loads the pages for this URL and series into the view model when the
        // coroutine runs it.
        FetchReadsItems block = new FetchReadsItems(viewModel, url, titleAnime);
        // Start loading the chapter pages in a coroutine.
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlin.coroutines.CoroutineContext context = emptyContext;
        CoroutineStart start = CoroutineStart.DEFAULT;
        Intrinsics.checkNotNullParameter(context, "context");
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Any context other than the dispatcher is replaced by it, so the block always runs on
        // the IO dispatcher.
        if (context != dispatcher) {
            emptyContext.get(kotlin.coroutines.ContinuationInterceptor.Key);
            Intrinsics.checkNotNullParameter(dispatcher, "context");
            context = dispatcher;
        }

        // The job has no parent, so it outlives this screen.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, context, start, block);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(url);
        // A rewarded ad is requested only when none is cached, the app context is known and ads
        // are enabled, so repeated calls do not stack loads.
        if (AppContextHolder.rewardedAd == null && AppContextHolder.appContext != null && AppContextHolder.adsEnabled) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            Context appContext = AppContextHolder.appContext;
            Intrinsics.checkNotNull(appContext);
            // RewardedAdCallback receives the load result; this method does not wait for it.
            com.google.android.gms.ads.rewarded.RewardedAd.load(appContext, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new RewardedAdCallback());
        }

    }
}

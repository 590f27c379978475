/*
 * Shows one of two item lists, viewed or followed, chosen by the int extra "javaClass", together
 * with an adaptive banner ad. initViews sets up the toolbar and the ad. It then builds an
 * ItemAdapter with one callback that opens DetailsActivity and another that launches
 * AnimeReadedSyncCoroutine for an item's href. Finally it fills the list from a liveData block
 * that reads ActivityReadedViewModel. The ad view follows the activity: it pauses in onPause,
 * resumes in onResume, and is removed and destroyed in onDestroy.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.ItemAdapter;

import app.ads.AdBannerFactory;

import app.viewmodel.coroutines.ReadedFollowObserverCoroutine;
import app.viewmodel.coroutines.ReadedRelatedObserverCoroutine;

import app.binding.ActivityBaseBinding;

import kotlin.Lazy;

import com.google.android.gms.ads.AdView;

import app.anime.ItemAnime;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import base.AnimeListObserver;
import base.AnimeRelatedHiltBase;
import base.AnimeRelatedObserver;

import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.tranhtruyen.viewmodel.ActivityReadedViewModel;
import vn.manga.comics.manhua.truyen.R;

public final class AnimeReatedActivity extends AnimeRelatedHiltBase {
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX;
    public ItemAdapter adapter;
    /**
     * Set in initViews; getAdView throws if this field is read before that, including from onPause
     * or onDestroy when initViews never ran.
     */
    public AdView adView;

    public AnimeReatedActivity() {
        AnimeReatedActivity$DefaultFactory factoryProducer = new AnimeReatedActivity$DefaultFactory(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityReadedViewModel.class), new AnimeReatedActivity$StoreOwner(this), factoryProducer);
    }

    @Override
    public void initViews() {
        // A missing extra gives DEFAULT_INDEX, 0, which selects the viewed list.
        int type = getIntent().getIntExtra("javaClass", DEFAULT_INDEX);
        ActivityBaseBinding binding = (ActivityBaseBinding) getBinding();
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        // getSupportActionBar may still return null, so each action-bar call is guarded.
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        FrameLayout flAdsContainer = binding.flAdsContainer;
        Intrinsics.checkNotNullExpressionValue(flAdsContainer, "flAdsContainer");
        AdView newAdView = AdBannerFactory.createAdaptiveBannerView(applicationContext, flAdsContainer);
        // Throws if the factory returned null, before the field is assigned.
        Intrinsics.checkNotNullParameter(newAdView, "<set-?>");
        this.adView = newAdView;
        binding.flAdsContainer.addView(getAdView());
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // A request with no extra settings; the view is already in the container when loading
        // starts.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);
        getAdView().loadAd(adRequest);
        // Null items are ignored; otherwise the item is sent to DetailsActivity as the "javaClass"
        // extra.
        UnaryFunction itemClickListener = new UnaryFunction() {
            @Override
            public Object invoke(Object obj) {
                openDetails((ItemAnime) obj);
                return kotlin.Unit.INSTANCE;
            }

            public final void openDetails(ItemAnime itemAnime) {
                if (itemAnime != null) {
                    AnimeReatedActivity animeReatedActivity = AnimeReatedActivity.this;
                    Intent intent = new Intent(animeReatedActivity, DetailsActivity.class);
                    intent.putExtra("javaClass", itemAnime);
                    animeReatedActivity.startActivity(intent);
                }
            }
        };
        ItemAdapter itemAdapter = new ItemAdapter(this, itemClickListener, new UnaryFunction() {
            @Override
            public Object invoke(Object obj) {
                launchSync((ItemAnime) obj);
                return kotlin.Unit.INSTANCE;
            }

            // Items that are null or have no href start nothing. Otherwise the coroutine runs in
            // the activity's lifecycle scope, so it is cancelled when the activity is destroyed.
            public final void launchSync(ItemAnime itemAnime) {
                if (itemAnime != null) {
                    final AnimeReatedActivity animeReatedActivity = AnimeReatedActivity.this;
                    String href = itemAnime.getHref();
                    if (href != null) {
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(animeReatedActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimeReadedSyncCoroutine(animeReatedActivity, href));
                    }
                }
            }
        });
        this.adapter = itemAdapter;
        binding.recyclerView.setAdapter(itemAdapter);
        binding.recyclerView.setHasFixedSize(true);

        LiveData data;
        // Type 0 shows viewed items; every other value, not just 1, shows followed items.
        if (type == 0) {
            androidx.appcompat.app.ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle(getString(R.string.anime_viewed));
            }
            // The liveData block starts when the observer becomes active. With DEFAULT_TIMEOUT it
            // is cancelled only after staying inactive for that long, so a quick stop and restart
            // does not rerun it.
            data = androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, androidx.lifecycle.CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ReadedRelatedObserverCoroutine(getViewModel()));
            data.observe(this, new AnimeListObserver(binding, this));
            // Returning here keeps the followed-list setup below from running for type 0.
            return;
        }
        androidx.appcompat.app.ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) {
            supportActionBar4.setTitle(getString(R.string.follow));
        }
        data = androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, androidx.lifecycle.CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ReadedFollowObserverCoroutine(getViewModel()));
        // The followed list uses a different observer class, AnimeRelatedObserver, on the same
        // binding.
        data.observe(this, new AnimeRelatedObserver(binding, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anime_reated;
    }

    static {
        int i = 0;
        DEFAULT_INDEX = i;
    }

    public final AdView getAdView() {
        AdView g_2Var = this.adView;
        if (g_2Var != null) {
            return g_2Var;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }

    /**
     * The view model is created on the first call and reused after that.
     */
    public final ActivityReadedViewModel getViewModel() {
        return (ActivityReadedViewModel) this.viewModel.getValue();
    }

    /**
     * The ad view is detached from its container and destroyed before the base class tears down
     * the activity.
     */
    @Override
    public void onDestroy() {
        ((FrameLayout) findViewById(R.id.flAdsContainer)).removeAllViews();
        getAdView().destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Selecting the item with this id finishes the activity; the base handler still runs and
        // supplies the return value.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The ad is paused before the base pause and resumed only after the base resume, so it runs
     * only while the activity is in the foreground.
     */
    @Override
    public void onPause() {
        getAdView().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAdView().resume();
    }
}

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

import ea.d_2;

import com.google.android.gms.ads.AdView;

import app.anime.ItemAnime;

import app.function.l_2;

import oa.p_2;

import app.bootstrap.u82;

import base.AnimeListObserver;
import base.AnimeRelatedHiltBase;
import base.AnimeRelatedObserver;

import t2.r_2;

import vn.talrolor.tranhtruyen.viewmodel.ActivityReadedViewModel;
import vn.manga.comics.manhua.truyen.R;

/**
 * Screen that lists either viewed or followed items, chosen by the int extra "javaClass", with a
 * banner ad at the bottom.
 */
public final class AnimeReatedActivity extends AnimeRelatedHiltBase {
    public final d_2 viewModel;
    public static final int DEFAULT_INDEX;
    public ItemAdapter adapter;
    public AdView adView;

    public AnimeReatedActivity() {
        AnimeReatedActivity$DefaultFactory factoryProducer = new AnimeReatedActivity$DefaultFactory(this);
        this.viewModel = new ViewModelLazy(p_2.a(ActivityReadedViewModel.class), new AnimeReatedActivity$StoreOwner(this), factoryProducer);
    }

    @Override
    public void initViews() {
        // A missing extra falls back to 0, which picks the viewed list.
        int type = getIntent().getIntExtra("javaClass", DEFAULT_INDEX);
        ActivityBaseBinding binding = (ActivityBaseBinding) getBinding();
        y((Toolbar) findViewById(R.id.my_toolbar));
        g.a_2 supportActionBar = w();
        if (supportActionBar != null) {
            supportActionBar.n(true);
        }
        g.a_2 supportActionBar2 = w();
        if (supportActionBar2 != null) {
            supportActionBar2.o(true);
        }
        Context applicationContext = getApplicationContext();
        r_2.e(applicationContext, "applicationContext");
        FrameLayout flAdsContainer = binding.flAdsContainer;
        r_2.e(flAdsContainer, "flAdsContainer");
        // The ad view is kept in a field so pause, resume and destroy can reach it later.
        AdView newAdView = AdBannerFactory.createAdaptiveAdSize(applicationContext, flAdsContainer);
        r_2.f(newAdView, "<set-?>");
        this.adView = newAdView;
        binding.flAdsContainer.addView(getAdView());
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);
        getAdView().loadAd(adRequest);
        l_2 itemClickListener = new l_2() {
            @Override
            public Object k(Object obj) {
                openDetails((ItemAnime) obj);
                return ea.l_2.a;
            }

            public final void openDetails(ItemAnime itemAnime) {
                if (itemAnime != null) {
                    AnimeReatedActivity animeReatedActivity = AnimeReatedActivity.this;
                    int i = AnimeReatedActivity.DEFAULT_INDEX;
                    Intent intent = new Intent(animeReatedActivity, DetailsActivity.class);
                    intent.putExtra("javaClass", itemAnime);
                    animeReatedActivity.startActivity(intent);
                }
            }
        };
        ItemAdapter itemAdapter = new ItemAdapter(this, itemClickListener, new l_2() {
            @Override
            public Object k(Object obj) {
                launchSync((ItemAnime) obj);
                return ea.l_2.a;
            }

            // Items without an href are ignored; otherwise a coroutine tied to the activity's
            // lifecycle scope runs the sync for that href.
            public final void launchSync(ItemAnime itemAnime) {
                if (itemAnime != null) {
                    final AnimeReatedActivity animeReatedActivity = AnimeReatedActivity.this;
                    String href = itemAnime.getHref();
                    if (href != null) {
                        u82.l(f.b_2.a(animeReatedActivity), null, null, new AnimeReadedSyncCoroutine(animeReatedActivity, href, null), 3, null);
                    }
                }
            }
        });
        this.adapter = itemAdapter;
        binding.recyclerView.setAdapter(itemAdapter);
        binding.recyclerView.setHasFixedSize(true);

        LiveData data;
        // Type 0 shows the viewed list; any other value shows the followed list.
        if (type == 0) {
            g.a_2 supportActionBar3 = w();
            if (supportActionBar3 != null) {
                supportActionBar3.q(getString(R.string.anime_viewed));
            }
            data = androidx.lifecycle.j_2.a(null, 0L, new ReadedRelatedObserverCoroutine(getViewModel(), null), 3);
            // The observer is tied to this activity, so updates stop when it is destroyed.
            data.e(this, new AnimeListObserver(binding, this));
            return;
        }
        g.a_2 supportActionBar4 = w();
        if (supportActionBar4 != null) {
            supportActionBar4.q(getString(R.string.follow));
        }
        data = androidx.lifecycle.j_2.a(null, 0L, new ReadedFollowObserverCoroutine(getViewModel(), null), 3);
        data.e(this, new AnimeRelatedObserver(binding, this));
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
        r_2.m("adView");
        throw null;
    }

    public final ActivityReadedViewModel getViewModel() {
        return (ActivityReadedViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroy() {
        ((FrameLayout) findViewById(R.id.flAdsContainer)).removeAllViews();
        getAdView().destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        r_2.f(item, "item");
        // 16908332 is android.R.id.home, the toolbar's up button, which closes the screen.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes, mirroring the
        // activity lifecycle.
        getAdView().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAdView().resume();
    }
}

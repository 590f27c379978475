/*
 * Lists notification items. It sets up a toolbar with an up button, an ItemAdapter with two item
 * handlers and an adaptive banner ad, then starts a lifecycle-scoped coroutine that observes
 * ChinaPageViewModel data through ActivityLiveDataObserver. One handler opens DetailsActivity with
 * the chosen item under the "javaClass" extra, and the other launches NotifyPageCoroutine for the
 * item's href. The banner follows the activity lifecycle: it is paused in onPause, resumed in
 * onResume, and detached and destroyed in onDestroy.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.ads.AdBannerFactory;
import app.anime.ItemAnime;
import androidx.appcompat.app.ActionBar;
import base.ActivityLiveDataObserver;
import base.NotifyHiltBase;
import app.binding.ContentBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import app.viewmodel.coroutines.ChinaNotifyObserverCoroutine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.function.UnaryFunction;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;

import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel;
import vn.manga.comics.manhua.truyen.R;

public final class NotifyActivity extends NotifyHiltBase {
    public static final int NO_VALUE = 0;
    /**
     * Resolved on first getValue from this activity's ViewModelStore with its default factory.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChinaPageViewModel.class), new StoreProvider(this), new DefaultFactoryProvider(this));
    public ItemAdapter adapter;
    /**
     * Assigned in initViews; getAdView throws while it is unset.
     */
    public AdView adView;

    @Override
    public void initViews() {
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar_notify));

        // Each action bar setting re-reads the bar and skips itself when none is set, so a layout
        // without the toolbar does not crash here.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setTitle(getString(R.string.notify));
        }

        // The first handler opens the details screen and the second starts the href-based
        // coroutine.
        adapter = new ItemAdapter(this, new OpenDetailsHandler(), new NotifyPageHandler());

        ContentBaseBinding binding = (ContentBaseBinding) getBinding();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        Context context = getApplicationContext();
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.flAdsReated);
        // The frame is passed to the factory and the returned view is then added to that same
        // frame, so the factory call must come first.
        adView = AdBannerFactory.createAdaptiveBannerView(context, frameLayout);

        ((FrameLayout) findViewById(R.id.flAdsReated)).addView(getAdView());
        AdRequest adRequest = new AdRequest.Builder().build();
        getAdView().loadAd(adRequest);

        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveNotifyCoroutine(null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }

    /**
     * Ignores null items; otherwise starts DetailsActivity with the item under "javaClass".
     */
    final class OpenDetailsHandler extends Lambda implements UnaryFunction {
        @Override public Object invoke(Object obj) {
            ItemAnime itemAnime = (ItemAnime) obj;
            if (itemAnime != null) {
                NotifyActivity notifyActivity = NotifyActivity.this;
                Intent intent = new Intent(notifyActivity, DetailsActivity.class);
                intent.putExtra("javaClass", itemAnime);
                notifyActivity.startActivity(intent);
            }
            return Unit.INSTANCE;
        }

        OpenDetailsHandler() {
            super(1);
        }
    }

    /**
     * Acts only when both the item and its href are non-null, launching NotifyPageCoroutine in the
     * lifecycle scope.
     */
    final class NotifyPageHandler extends Lambda implements UnaryFunction {
        @Override public Object invoke(Object obj) {
            ItemAnime itemAnime = (ItemAnime) obj;

            if (itemAnime != null) {
                String href = itemAnime.getHref();
                if (href != null ) {
                    NotifyActivity activity = NotifyActivity.this;
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new NotifyPageCoroutine(activity, href)
                    );
                }
            }
            return Unit.INSTANCE;
        }

        NotifyPageHandler() {
            super(1);
        }
    }

    final class DefaultFactoryProvider extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override public Object invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }

        DefaultFactoryProvider(ComponentActivity ac) {
            super(0);

            activity = ac;
        }
    }

    final class StoreProvider extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override public Object invoke() {
            return activity.getViewModelStore();
        }

        StoreProvider(ComponentActivity ac) {
            super(0);

            activity = ac;
        }
    }

    /**
     * invoke builds a fresh instance and runs invokeSuspend straight away; the body never
     * suspends, so it finishes synchronously and returns Unit.
     */
    @DebugMetadata(c = "vn.talrolor.tranhtruyen.ui.activity.NotifyActivity$onCreated$4", f = "NotifyActivity.kt", l = {}, m = "invokeSuspend")
    final class ObserveNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public Object invoke(Object p0, Object p1) {
            ObserveNotifyCoroutine coroutine = new ObserveNotifyCoroutine((Continuation) p1);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows when the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);

            ChinaPageViewModel value = (ChinaPageViewModel) NotifyActivity.this.viewModel.getValue();
            // The block keeps running for the library default timeout after the last observer
            // leaves, instead of stopping at once.
            LiveData data = CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ChinaNotifyObserverCoroutine(value));
            NotifyActivity activity = NotifyActivity.this;
            // Observing with the activity as owner removes the observer automatically when the
            // activity is destroyed.
            data.observe(activity, new ActivityLiveDataObserver(activity));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a new instance from the continuation alone; the obj argument is not used.
            return (Continuation<Unit>) (Continuation) new ObserveNotifyCoroutine((Continuation) continuation);
        }

        ObserveNotifyCoroutine(Continuation<? super ObserveNotifyCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }
    }

    @Override
    public void onDestroy() {
        ((FrameLayout) findViewById(R.id.flAdsReated)).removeAllViews();
        // The banner is detached from its frame and destroyed before the base class tears down.
        getAdView().destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button finishes this screen instead of navigating to a declared parent.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // The banner is paused before the base pause and resumed after the base resume.
        getAdView().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAdView().resume();
    }

    /**
     * Throws UninitializedPropertyAccessException while adView is unset; the throw null after it
     * is never reached.
     */
    public final AdView getAdView() {
        AdView adView2 = this.adView;
        if (adView2 != null) {
            return adView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }
}

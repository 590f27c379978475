package vn.talrolor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.v_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import adsclient.AdsClient;
import adsclient.AdsInitializer;
import adsclient.InitializationListener;
import adsclient.InitializationTask;

import com.google.android.gms.ads.appopen.AppOpenAd;

import bootstrap.AdapterCreator;
import bootstrap.AdsExecutors;
import bootstrap.AdsFlags;
import bootstrap.AdsInitSwitches;
import bootstrap.AdsLog;

import database.DatabaseClient;
import database.DatabaseUsageException;

import databasecore.DatabaseSettings;

import app.di.BaseApplication;

import app.ads.AppContextHolder;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Objects;

import scheduling.WorkScheduler;

import t2.r_2;

import worker.AppWorkerFactory;

/**
 * Application entry point: configures the work manager and database, starts ad setup, and shows an
 * app-open ad whenever the app returns to the foreground.
 */
public final class ApplicationDelegate extends BaseApplication implements androidx.work.b_2.b_3, Application.ActivityLifecycleCallbacks, a0_2 {
    public AppWorkerFactory workerFactory;

    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public androidx.work.b_2 h() {
        androidx.work.b_2.a_2 builder = new androidx.work.b_2.a_2();
        AppWorkerFactory hiltWorkerFactory = this.workerFactory;
        if (hiltWorkerFactory != null) {
            builder.a = hiltWorkerFactory;
            return new androidx.work.b_2(builder);
        }
        r_2.m("workerFactory");
        throw null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        r_2.f(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        r_2.f(activity, "activity");
        // Any destroyed activity clears the reference, so no destroyed activity is kept for
        // showing ads.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        r_2.f(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        r_2.f(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        r_2.f(activity, "activity");
        r_2.f(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        r_2.f(activity, "activity");
        // While an ad is showing, the ad's own activity is started; skipping it keeps the ad from
        // being used as the host for the next ad.
        if (!getAppOpenAdManager().isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        r_2.f(activity, "activity");
    }

    @Override
    public void onCreate() {
        // Persistence must be enabled before any other database use; both checks throw if the
        // database or its settings are already in use.
        super.onCreate();
        DatabaseClient db = DatabaseClient.getInstance();
        synchronized (db) {
            if (db.repo != null) {
                throw new DatabaseUsageException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            DatabaseSettings config = db.config;
            synchronized (config) {
                if (config.frozen) {
                    throw new DatabaseUsageException("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.persistenceEnabled = true;
            }
        }
        // Uses the worker factory from h(), so injection done in super.onCreate() has to come
        // first.
        WorkScheduler.initialize(this, h());
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = this;
        }

        AdsInitializer mobileAds = AdsInitializer.getInstance();
        initAds:
        {
            // Only the first caller proceeds; later calls, or calls during initialization, skip
            // the whole block.
            synchronized (mobileAds.lock) {
                if (mobileAds.initializing || mobileAds.initialized) {
                    break initAds;
                }
                mobileAds.initializing = true;
            }
            synchronized (mobileAds.settingLock) {
                // A RemoteException is only logged, so startup carries on even if connecting to
                // the ads service fails.
                try {
                    mobileAds.connect(this);
                    mobileAds.service.registerListener(new InitializationListener(mobileAds));
                    mobileAds.service.setAdapterCreator(new AdapterCreator());
                    Objects.requireNonNull(mobileAds.requestConfiguration);
                    Objects.requireNonNull(mobileAds.requestConfiguration);
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.initialize(this);
                // Off-main-thread start needs both the switch and the flag; otherwise
                // initialization runs synchronously here.
                if (((Boolean) AdsInitSwitches.useBackgroundThread.value()).booleanValue() && ((Boolean) AdsClient.instance.flags.get(AdsFlags.initOffMainThread)).booleanValue()) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.background.execute(new InitializationTask(mobileAds, this, null, 0));
                } else if (((Boolean) AdsInitSwitches.useSecondaryThread.value()).booleanValue() && ((Boolean) AdsClient.instance.flags.get(AdsFlags.initOffMainThread)).booleanValue()) {
                    AdsExecutors.secondary.execute(new InitializationTask(mobileAds, this, null, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    mobileAds.initializeNow(this);
                }
            }
        }

        // Must be set before callbacks are registered, since onActivityStarted reads it through
        // getAppOpenAdManager.
        this.appOpenAdManager = new AppOpenAdManager();

        registerActivityLifecycleCallbacks(this);
        // Subscribes this object to process lifecycle events, which drives onMoveToForeground.
        n0_2.A.x.a(this);
    }


    /**
     * Runs on every process start event; with no tracked activity nothing is shown.
     */
    @m0_2(v_2.b_2.ON_START)
    public final void onMoveToForeground() {
        Activity currentActivity = this.currentActivity;
        if (currentActivity != null) {
            // Resets the flag in case a previous ad never reported dismissal, so a new show is not
            // blocked forever.
            getAppOpenAdManager().isShowingAd = false;
            AppOpenAdManager appOpenAdManager = getAppOpenAdManager();
            r_2.f(currentActivity, "activity");
            WeakReference<Activity> weakReference = new WeakReference<>(currentActivity);
            appOpenAdManager.showAdIfAvailable(currentActivity, new AdReshowListener(appOpenAdManager, weakReference));
        }
    }

    /**
     * Throws if called before onCreate has created the manager.
     */
    public final AppOpenAdManager getAppOpenAdManager() {
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            return appOpenAdManager;
        }
        r_2.m("appOpenAdManager");
        throw null;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Holds at most one loaded app-open ad and tracks loading and showing so only one load or show
     * runs at a time.
     */
    public final class AppOpenAdManager {
        public final String adUnitId;
        public AppOpenAd appOpenAd;
        public boolean isLoading;
        public boolean isShowingAd;
        public long loadTime;

        public AppOpenAdManager() {
            this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        }

        // a loaded ad counts as available for four hours
        public final boolean isAdAvailable() {
            if (this.appOpenAd != null) {
                // 14400000 ms = 4 * 60 * 60 * 1000, so an ad loaded 4 hours or more ago is treated
                // as missing.
                return new Date().getTime() - this.loadTime < 14400000;
            }
            return false;
        }

        public final void loadAd() {
            // Skips loading while a request is in flight or a fresh ad is already held.
            if (!this.isLoading && !isAdAvailable()) {
                this.isLoading = true;
                AdRequest build = new AdRequest(new AdRequest.Builder());
                String str = this.adUnitId;
                AppOpenAd.load(ApplicationDelegate.this, str, build, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the loading flag is cleared, so the next showAdIfAvailable or
                        // dismissal tries again.
                        ApplicationDelegate.AppOpenAdManager.this.isLoading = false;
                    }

                    @Override
                    public void onAdLoaded(Object appOpenAd) {
                        AppOpenAd ad = (AppOpenAd) appOpenAd;
                        ApplicationDelegate.AppOpenAdManager.this.appOpenAd = ad;
                        ApplicationDelegate.AppOpenAdManager.this.isLoading = false;
                        ApplicationDelegate.AppOpenAdManager.this.loadTime = new Date().getTime();
                    }
                });
            }
        }

        public final void showAdIfAvailable(Activity activity, DismissListener listener) {
            // Ignored while another ad is on screen, so one ad is never shown on top of another.
            if (this.isShowingAd) {
                return;
            }
            if (isAdAvailable()) {
                WeakReference<Activity> activityRef = new WeakReference<>(activity);
                AppOpenAd ad = this.appOpenAd;
                r_2.d(ad);
                // The callback is set before showing so dismissal or failure is always seen and
                // the ad slot is freed.
                ad.setFullScreenContentCallback(new ApplicationDelegate$AppOpenAdManager$AppOpenAdCallback(activityRef, this));
                this.isShowingAd = true;
                AppOpenAd ad2 = this.appOpenAd;
                r_2.d(ad2);
                ad2.show(activity);
                return;
            }
            // Without an ad the listener is told right away, as if an ad had been dismissed, and a
            // load is started for next time.
            listener.onDismiss();
            loadAd();
        }
    }
}

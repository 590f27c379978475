/*
 * Application class that, at start, turns on Firebase database persistence, sets up WorkManager
 * with an injected worker factory and initializes the mobile ads SDK. Each time the whole process
 * comes to the foreground, it offers an app-open ad. Activity lifecycle callbacks keep the last
 * started activity in currentActivity, and the process ON_START observer passes that activity to
 * AppOpenAdManager.showAdIfAvailable. The manager holds one loaded ad plus a loading flag and a
 * showing flag. Its show path installs AppOpenAdCallback, which resets those flags and reloads
 * after the ad closes.
 */
package vn.talrolor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.firebase.database.FirebaseDatabase;

import app.di.BaseApplication;

import app.ads.AppContextHolder;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import worker.AppWorkerFactory;

public final class ApplicationDelegate extends BaseApplication implements Configuration.Provider, Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppWorkerFactory workerFactory;

    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    /**
     * Builds the WorkManager configuration around workerFactory, which must be set before this
     * runs. If it is still null, the Intrinsics call throws, so the throw that follows it is never
     * reached.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        AppWorkerFactory hiltWorkerFactory = this.workerFactory;
        if (hiltWorkerFactory != null) {
            builder.setWorkerFactory(hiltWorkerFactory);
            return builder.build();
        }
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        throw null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Any destroyed activity clears the reference, not only the tracked one. Until another
     * activity starts, onMoveToForeground then shows nothing.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    /**
     * While an ad is on screen the tracked activity is left unchanged, so an activity started
     * during the ad does not become the target of the next show.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!getAppOpenAdManager().isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        // Persistence must be enabled before any other database use.
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        // Uses the worker factory from getWorkManagerConfiguration(), so injection done in
        // super.onCreate() has to come first.
        WorkManager.initialize(this, getWorkManagerConfiguration());
        // Only the first value is kept; a context that is already set is not replaced.
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = this;
        }

        MobileAds.initialize(this);

        // Nothing here loads an ad. The first load in this file starts when showAdIfAvailable
        // finds no ad available.
        this.appOpenAdManager = new AppOpenAdManager();

        // These are registered after the manager exists because onActivityStarted and
        // onMoveToForeground read it through getAppOpenAdManager, which throws while it is null.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Runs when the process as a whole comes to the foreground, not for each activity. With no
     * tracked activity, for example after onActivityDestroyed, nothing is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity currentActivity = this.currentActivity;
        if (currentActivity != null) {
            AppOpenAdManager appOpenAdManager = getAppOpenAdManager();
            Intrinsics.checkNotNullParameter(currentActivity, "activity");
            WeakReference<Activity> weakReference = new WeakReference<>(currentActivity);
            appOpenAdManager.showAdIfAvailable(currentActivity, new AdReshowListener(appOpenAdManager, weakReference));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns the manager.
     */
    public final AppOpenAdManager getAppOpenAdManager() {
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            return appOpenAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
        throw null;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Inner, non-static class, so loadAd can pass the enclosing application as the context for
     * AppOpenAd.load. AppOpenAdCallback reads and writes its fields directly.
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
                // Example: an ad loaded at time T is still available at T + 14399999 ms and is
                // stale from T + 14400000 ms on.
                return new Date().getTime() - this.loadTime < 14400000;
            }
            return false;
        }

        public final void loadAd() {
            // isLoading blocks overlapping requests. Both load callbacks clear it, so a failed
            // load allows a retry on the next call.
            if (!this.isLoading && !isAdAvailable()) {
                this.isLoading = true;
                AdRequest build = new AdRequest(new AdRequest.Builder());
                String str = this.adUnitId;
                AppOpenAd.load(ApplicationDelegate.this, str, build, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ApplicationDelegate.AppOpenAdManager.this.isLoading = false;
                    }

                    @Override
                    public void onAdLoaded(Object appOpenAd) {
                        AppOpenAd ad = (AppOpenAd) appOpenAd;
                        // loadTime is taken when the ad arrives, and isAdAvailable measures the
                        // ad's age from it.
                        ApplicationDelegate.AppOpenAdManager.this.appOpenAd = ad;
                        ApplicationDelegate.AppOpenAdManager.this.isLoading = false;
                        ApplicationDelegate.AppOpenAdManager.this.loadTime = new Date().getTime();
                    }
                });
            }
        }

        public final void showAdIfAvailable(Activity activity, DismissListener listener) {
            // A call made while an ad is on screen does nothing, not even notify the listener.
            if (this.isShowingAd) {
                return;
            }
            if (isAdAvailable()) {
                WeakReference<Activity> activityRef = new WeakReference<>(activity);
                AppOpenAd ad = this.appOpenAd;
                Intrinsics.checkNotNull(ad);
                ad.setFullScreenContentCallback(new ApplicationDelegate$AppOpenAdManager$AppOpenAdCallback(activityRef, this));
                // The flag is set before show, so an activity started while the ad is up is not
                // tracked. AppOpenAdCallback clears it on dismiss or on failure.
                this.isShowingAd = true;
                AppOpenAd ad2 = this.appOpenAd;
                Intrinsics.checkNotNull(ad2);
                ad2.show(activity);
                return;
            }
            // With no ad, the listener is notified at once as if an ad had closed, and a load
            // starts for next time. loadAd returns early if a load is already running.
            listener.onDismiss();
            loadAd();
        }
    }
}

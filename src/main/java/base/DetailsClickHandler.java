/*
 * Click listener for DetailsActivity whose mode picks the action. Mode 0 opens the reader at the
 * last chapter and mode 1 at the first. Both first record the read in the view model and, when ads
 * are allowed and loaded, go through an interstitial ad. Any other mode toggles follow for the
 * current item and schedules the periodic follow sync. The actions hold the activity through a
 * weak reference, so a late ad callback does not keep it alive.
 */
package base;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import app.ads.AppContextHolder;
import app.ads.InterstitialRetryCallback;
import app.anime.ItemAnime;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.coroutines.FollowToggleCoroutine;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;

public final class DetailsClickHandler implements View.OnClickListener {
    public final DetailsActivity activity;
    public final int mode;

    public DetailsClickHandler(DetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                DetailsActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no chapters there is nothing to open, so the click is ignored and no read
                // is recorded.
                if (activity.uiState.listChapter.isEmpty()) {
                    return;
                }
                activity.getViewModel().updateReadNews(activity.uiState);
                // Mode 0 takes the last chapter of the shown list; with the trimmed list in the
                // details flow, that is its only element.
                activity.selectedChapter = kotlin.collections.CollectionsKt.last(activity.uiState.listChapter);
                WeakReference<DetailsActivity> ref = new WeakReference<>(activity);
                DetailsLoadAction action = new DetailsLoadAction(ref);
                // If ads may not be requested or none is loaded, the reader opens at once.
                // Otherwise the action is handed to InterstitialRetryCallback and the ad is shown.
                if (!AppContextHolder.canRequest || AppContextHolder.interstitialAd == null) {
                    action.invoke();
                    return;
                }
                InterstitialAd ad = AppContextHolder.interstitialAd;
                ad.setFullScreenContentCallback(new InterstitialRetryCallback(action));
                InterstitialAd shownAd = AppContextHolder.interstitialAd;
                if (shownAd != null) {
                    shownAd.show(activity);
                    return;
                }
                return;
            }
            case 1: {
                DetailsActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.uiState.listChapter.isEmpty()) {
                    return;
                }
                activity.getViewModel().updateReadNews(activity.uiState);
                // Mode 1 takes the first chapter of the shown list; with a one-element list, this
                // is the same chapter that mode 0 picks.
                activity.selectedChapter = kotlin.collections.CollectionsKt.first(activity.uiState.listChapter);
                WeakReference<DetailsActivity> ref = new WeakReference<>(activity);
                DetailsReloadAction action = new DetailsReloadAction(ref);
                if (!AppContextHolder.canRequest || AppContextHolder.interstitialAd == null) {
                    action.invoke();
                    return;
                }
                InterstitialAd ad = AppContextHolder.interstitialAd;
                ad.setFullScreenContentCallback(new InterstitialRetryCallback(action));
                InterstitialAd shownAd = AppContextHolder.interstitialAd;
                if (shownAd != null) {
                    shownAd.show(activity);
                    return;
                }
                return;
            }
            default: {
                DetailsActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without a current item, the follow click does nothing.
                ItemAnime currentAnime = activity.uiState.itemAnime;
                if (currentAnime != null) {
                    DetailsPageViewModel viewModel = activity.getViewModel();
                    // The toggle runs in the view model scope, so it outlives this click but is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowToggleCoroutine(viewModel, currentAnime));
                    // Periodic sync of followed items every 4 hours
                    androidx.work.WorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(SynDataFollowPriori.class, 4L, TimeUnit.HOURS)
                            .setConstraints(activity.constraints);
                    // The tag and the unique work name identify this job to WorkManager. KEEP
                    // leaves an already scheduled job with the same name in place, so repeated
                    // follow clicks do not restart its 4-hour period.
                    builder.addTag("SynDataFollowPriorivn.manga.comics.manhua.truyen");
                    androidx.work.WorkRequest request = builder.build();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "PeriodicWorkRequestBuild\u2026\n                .build()");
                    ((androidx.work.WorkManager) activity.workManager.getValue())
                            .enqueueUniquePeriodicWork("SynDataFollowPrioriDatavn.manga.comics.manhua.truyen", androidx.work.ExistingPeriodicWorkPolicy.KEEP, (androidx.work.PeriodicWorkRequest) request);
                    return;
                }
                return;
            }
        }
    }
}

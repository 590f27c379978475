/*
 * LiveData observer with two behaviours chosen by kind. Kind 0 handles the details response for
 * DetailsActivity: it retries once by title search on failure, picks which chapters to show,
 * publishes them to ChapterStore, and fills the header and chapter list. Kind 1 passes each list
 * emitted to a HomeFragment into a MainListCoroutine in that fragment's lifecycle scope. owner and
 * target hold the two captured objects, and their types depend on kind.
 */
package base;

import android.os.Handler;
import android.view.View;

import app.task.ScreenTask;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Ref;

import app.adapter.NewChapterAdapter;
import app.anime.Chapter;
import app.anime.ChapterStore;
import app.anime.ItemAnime;
import app.anime.ReadNewsModel;
import app.anime.Resource;
import app.anime.ResponseData;
import app.binding.DetailsBaseBinding;
import kotlinx.coroutines.BuildersKt;
import app.utils.ResourceUtils;
import app.ui.coroutines.HomeFragment;
import app.ui.coroutines.MainListCoroutine;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.viewmodel.coroutines.SaveChapterListCoroutine;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;

public final class DetailsChapterObserver implements Observer {
    /**
     * A Ref.BooleanRef for kind 0 or a HomeFragment for kind 1; onChanged casts it according to
     * kind.
     */
    public final Object owner;
    /**
     * A DetailsActivity for kind 0 or a NewChapterAdapter for kind 1.
     */
    public final Object target;
    public final int kind;

    /**
     * The retry ref comes from the caller, so the one-retry limit holds across every emission to
     * this observer and to any other holder of the same ref.
     */
    public DetailsChapterObserver(Ref.BooleanRef retry, DetailsActivity activity) {
        this.kind = 0;
        this.owner = retry;
        this.target = activity;
    }

    public DetailsChapterObserver(HomeFragment fragment, NewChapterAdapter adapter) {
        this.kind = 1;
        this.owner = fragment;
        this.target = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        String description = null;
        switch (kind) {
            case 0: {
                Ref.BooleanRef retry = (Ref.BooleanRef) this.owner;
                DetailsActivity activity = (DetailsActivity) this.target;
                Resource resource = (Resource) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retry, "$retry");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resource, "it");
                // Only the first failure triggers a title search; it sets retry, so a later
                // failure falls through to the handling below.
                if (!ResourceUtils.isSuccess(resource) && !retry.element) {
                    activity.searchByTitle();
                    retry.element = true;
                    return;
                }
                ResponseData responseData = (ResponseData) ResourceUtils.dataOrNull(resource);
                ReadNewsModel readNewsModel = responseData == null ? null : (ReadNewsModel) responseData.data;
                // Missing data finishes the activity with RESULT_OK; the block below is then
                // skipped by its own null check.
                if (readNewsModel == null) {
                    activity.setResult(DetailsActivity.RESULT_OK);
                    activity.finish();
                }
                if (readNewsModel != null) {
                    // Premium users and entry from a chapter notification get the full list; in
                    // the notification case loadChapters runs before the list is set, and in the
                    // other branch it runs after.
                    if (NotificationHelper.isPremium || activity.fromNotifyChapter) {
                        if (activity.fromNotifyChapter) {
                            activity.loadChapters();
                        }
                        activity.uiState.setListChapter(readNewsModel.listChapter);
                    } else {
                        // Keep only the last chapter unless all chapters are shown
                        int size;
                        // Example: 10 chapters with isShowAll false keeps subList(9, 10), only the
                        // last chapter, as a view over the response list. A list of 0 or 1
                        // chapters is kept whole.
                        if (NotificationHelper.isShowAll || (size = readNewsModel.listChapter.size()) <= 1) {
                            activity.uiState.setListChapter(readNewsModel.listChapter);
                        } else {
                            List<Chapter> subChapterList = readNewsModel.listChapter.subList(size - 1, size);
                            activity.uiState.setListChapter(subChapterList);
                        }
                        activity.loadChapters();
                    }
                    List listChapter = activity.uiState.listChapter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listChapter, "listChapter");
                    // The static ChapterStore gets the same list reference that uiState holds, so
                    // changes to one are seen through the other.
                    ChapterStore.chapters = listChapter;
                    // Offline and premium: the chapter list for the current item is saved by a
                    // SaveChapterListCoroutine in the view model scope, so the save is cancelled
                    // only when the view model is cleared.
                    if (!NotificationHelper.isNetworkOk && NotificationHelper.isPremium) {
                        ItemAnime currentAnime = activity.uiState.itemAnime;
                        if (currentAnime != null) {
                            DetailsPageViewModel viewModel = activity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveChapterListCoroutine(viewModel, currentAnime));
                        }
                    }
                    DetailsBaseBinding binding = (DetailsBaseBinding) activity.getBinding();
                    ItemAnime currentAnime = readNewsModel.itemAnime;
                    // Prefers the response's description and falls back to the item already in
                    // uiState when the response has none or an empty one. If both are missing,
                    // description stays null and tvStatus shows no text.
                    if ((currentAnime == null ? null : currentAnime.getDes()) == null || currentAnime.getDes().length() == 0) {
                        currentAnime = activity.uiState.itemAnime;
                        if (currentAnime != null) {
                            description = currentAnime.getDes();
                        }
                    } else {
                        currentAnime = readNewsModel.itemAnime;
                        if (currentAnime != null) {
                            description = currentAnime.getDes();
                        }
                    }
                    // An empty view count or status hides its row.
                    if (readNewsModel.view.length() > 0) {
                        binding.detailsHearder.viewLn.setVisibility(View.VISIBLE);
                        binding.detailsHearder.view.setText(readNewsModel.view);
                    } else {
                        binding.detailsHearder.viewLn.setVisibility(View.GONE);
                    }
                    if (readNewsModel.status.length() > 0) {
                        binding.detailsHearder.statusComicsLn.setVisibility(View.VISIBLE);
                        binding.detailsHearder.statusTextview.setText(readNewsModel.status);
                    } else {
                        binding.detailsHearder.statusComicsLn.setVisibility(View.GONE);
                    }
                    binding.detailsHearder.tvStatus.setText(description);
                    // The adapter receives whichever list uiState holds after the selection above,
                    // full or trimmed.
                    activity.getAdapter().submitList(activity.uiState.listChapter);
                    activity.hideProgress();
                    // LiveData calls observers on the main thread, so the Handler is bound to the
                    // main looper and ScreenTask runs there one second later.
                    if (!NotificationHelper.isNetworkOk && NotificationHelper.isPremium) {
                        binding.recyclerView.scrollTo(0, 0);
                        new Handler().postDelayed(new ScreenTask(activity), 1000);
                    }
                }
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                NewChapterAdapter adapter = (NewChapterAdapter) this.target;
                List it = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$subNewChapterAdapter");
                // Each emission launches a new MainListCoroutine without cancelling earlier ones,
                // so they can overlap; all of them end with the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainListCoroutine(it, adapter));
                return;
            }
        }
    }
}

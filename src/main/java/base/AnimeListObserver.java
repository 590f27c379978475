/*
 * Routes LiveData updates to three screens: the related-anime list, the read-history strip on the
 * main screen, and paged search results. The constructor fixes type and the two objects that
 * onChanged casts first and second back to. The type numbers do not follow constructor order: the
 * search constructor sets 2 and the MainActivity one sets 1.
 */
package base;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.adapter.AnimeReadAdapter;
import app.adapter.ComicListAdapter;
import app.binding.ActivityBaseBinding;
import app.ui.coroutines.SearchPagingCoroutine;
import app.ui.coroutines.SearchResultFragment;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public final class AnimeListObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                ActivityBaseBinding activityBaseBinding = (ActivityBaseBinding) this.first;
                AnimeReatedActivity animeReatedActivity = (AnimeReatedActivity) this.second;
                List relatedList = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityBaseBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animeReatedActivity, "this$0");
                // 0 is View.VISIBLE and 8 is View.GONE, so the loading text appears only for an
                // empty list. An empty list is still submitted, which clears the adapter.
                activityBaseBinding.tvStatusLoading.setVisibility(relatedList.isEmpty() ? 0 : 8);
                androidx.recyclerview.widget.ListAdapter listAdapter = animeReatedActivity.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(relatedList);
                    animeReatedActivity.hideProgress();
                    return;
                } else {
                    // Throws when the activity's adapter has not been assigned yet.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

            case 1:
                MainActivity mainActivity = (MainActivity) this.first;
                AnimeReadAdapter animeReadAdapter = (AnimeReadAdapter) this.second;
                List readList = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animeReadAdapter, "$adapterRead");
                // At most six entries reach the adapter. For a 10-item list, subList(0, 6) keeps
                // items 0 to 5, which then pass through uniqueSortedByTitle before submission.
                animeReadAdapter.submitList(readList.size() > 6 ? mainActivity.uniqueSortedByTitle(readList.subList(0, 6)) : mainActivity.uniqueSortedByTitle(readList));
                // The full list, not the six-item slice, goes to HistoryStripTask, which is posted
                // on the main looper 100 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new app.task.HistoryStripTask(readList, mainActivity), 100L);
                return;

            default:
                final SearchResultFragment searchResultFragment = (SearchResultFragment) this.first;
                final ComicListAdapter comicListAdapter = (ComicListAdapter) this.second;
                androidx.paging.PagingData pagingData = (androidx.paging.PagingData) value;
                int defaultPage = SearchResultFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comicListAdapter, "$adapter");
                // The PagingData is handed to SearchPagingCoroutine, launched on the fragment's
                // lifecycle scope so it is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchResultFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchPagingCoroutine(comicListAdapter, pagingData));
                return;
        }
    }

    public AnimeListObserver(ActivityBaseBinding binding, AnimeReatedActivity activity) {
        this.type = 0;
        this.first = binding;
        this.second = activity;
    }

    /**
     * Sets type 2 even though it is declared second, so this pairing reaches the default branch.
     */
    public AnimeListObserver(SearchResultFragment fragment, ComicListAdapter adapter) {
        this.type = 2;
        this.first = fragment;
        this.second = adapter;
    }

    public AnimeListObserver(MainActivity activity, AnimeReadAdapter adapterRead) {
        this.type = 1;
        this.first = activity;
        this.second = adapterRead;
    }
}

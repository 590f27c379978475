/*
 * Routes LiveData updates to three screens: the related-anime list, the home new-chapter pager,
 * and search results. The constructor fixes type (0, 1, 2 in declaration order) and the two
 * objects that onChanged casts first and second back to. The value must be a List for types 0 and
 * 2 and a PagingData for type 1.
 */
package base;

import java.util.List;

import app.adapter.ComicListAdapter;
import app.adapter.NewChapterAdapter;
import app.binding.ActivityBaseBinding;
import app.ui.coroutines.HomeFragment;
import app.ui.coroutines.MainPagingCoroutine;
import app.ui.coroutines.SearchPageCoroutine;
import app.ui.coroutines.SearchResultFragment;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

public final class AnimeRelatedObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                ActivityBaseBinding activityBaseBinding = (ActivityBaseBinding) this.first;
                AnimeReatedActivity animeReatedActivity = (AnimeReatedActivity) this.second;
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityBaseBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animeReatedActivity, "this$0");
                // 0 is View.VISIBLE and 8 is View.GONE, so the loading text shows only for an
                // empty list. That empty list is still submitted and clears the adapter.
                activityBaseBinding.tvStatusLoading.setVisibility(list.isEmpty() ? 0 : 8);
                androidx.recyclerview.widget.ListAdapter listAdapter = animeReatedActivity.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                    animeReatedActivity.hideProgress();
                    return;
                } else {
                    // Throws when the activity has not assigned its adapter yet.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

            case 1:
                final HomeFragment homeFragment = (HomeFragment) this.first;
                final NewChapterAdapter newChapterAdapter = (NewChapterAdapter) this.second;
                final androidx.paging.PagingData pagingData = (androidx.paging.PagingData) value;
                int defaultType = HomeFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChapterAdapter, "$subNewChapterAdapter");
                // The PagingData goes to MainPagingCoroutine on the fragment's lifecycle scope, so
                // the work is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainPagingCoroutine(newChapterAdapter, pagingData));
                return;

            default:
                final SearchResultFragment searchResultFragment = (SearchResultFragment) this.first;
                final ComicListAdapter comicListAdapter = (ComicListAdapter) this.second;
                List results = (List) value;
                int defaultPage = SearchResultFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comicListAdapter, "$adapter");
                // PagingData.from wraps a plain result list as static, already loaded paging data,
                // so the paging adapter can show non-paged results. For example, a 3-item list
                // becomes PagingData holding those 3 items.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchResultFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchPageCoroutine(comicListAdapter, androidx.paging.PagingData.Companion.from(results)));
                return;
        }
    }

    public AnimeRelatedObserver(ActivityBaseBinding binding, AnimeReatedActivity activity) {
        this.type = 0;
        this.first = binding;
        this.second = activity;
    }

    public AnimeRelatedObserver(HomeFragment fragment, NewChapterAdapter adapter) {
        this.type = 1;
        this.first = fragment;
        this.second = adapter;
    }

    /**
     * Unlike the matching constructor in AnimeListObserver, this one expects a plain List value
     * rather than PagingData.
     */
    public AnimeRelatedObserver(SearchResultFragment fragment, ComicListAdapter adapter) {
        this.type = 2;
        this.first = fragment;
        this.second = adapter;
    }
}

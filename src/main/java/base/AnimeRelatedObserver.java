package base;

import java.util.List;

import app.adapter.ComicListAdapter;
import app.adapter.NewChapterAdapter;
import app.binding.ActivityBaseBinding;
import app.ui.coroutines.HomeFragment;
import app.ui.coroutines.MainPagingCoroutine;
import app.ui.coroutines.SearchPageCoroutine;
import app.ui.coroutines.SearchResultFragment;
import app.bootstrap.u82;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

/**
 * One observer for three owners; type is set by the constructor, 0 related list, 1 home paging
 * data, 2 search results.
 */
public final class AnimeRelatedObserver implements androidx.lifecycle.l0_2 {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void a(Object value) {
        switch (type) {
            case 0:
                ActivityBaseBinding activityBaseBinding = (ActivityBaseBinding) this.first;
                AnimeReatedActivity animeReatedActivity = (AnimeReatedActivity) this.second;
                List list = (List) value;
                int defaultIndex = AnimeReatedActivity.DEFAULT_INDEX;
                t2.r_2.f(activityBaseBinding, "$this_apply");
                t2.r_2.f(animeReatedActivity, "this$0");
                // Shows the loading status text when the list is empty; a null list would throw
                // here.
                activityBaseBinding.tvStatusLoading.setVisibility(list.isEmpty() ? 0 : 8);
                androidx.recyclerview.widget.a0_2 listAdapter = animeReatedActivity.adapter;
                // Throws if results arrive before the adapter exists.
                if (listAdapter != null) {
                    listAdapter.x(list);
                    animeReatedActivity.hideProgress();
                    return;
                } else {
                    t2.r_2.m("adapter");
                    throw null;
                }

            case 1:
                final HomeFragment homeFragment = (HomeFragment) this.first;
                final NewChapterAdapter newChapterAdapter = (NewChapterAdapter) this.second;
                final d1.r0_2 pagingData = (d1.r0_2) value;
                int defaultType = HomeFragment.DEFAULT_TYPE;
                t2.r_2.f(homeFragment, "this$0");
                t2.r_2.f(newChapterAdapter, "$subNewChapterAdapter");
                // Paging data is submitted inside a coroutine on the fragment's scope, so it stops
                // with that scope.
                u82.l(f.b_2.a(homeFragment), null, null, new MainPagingCoroutine(newChapterAdapter, pagingData, null), 3, null);
                return;

            default:
                final SearchResultFragment searchResultFragment = (SearchResultFragment) this.first;
                final ComicListAdapter comicListAdapter = (ComicListAdapter) this.second;
                List results = (List) value;
                int defaultPage = SearchResultFragment.DEFAULT_PAGE;
                t2.r_2.f(searchResultFragment, "this$0");
                t2.r_2.f(comicListAdapter, "$adapter");
                // Search results arrive as a plain list and are wrapped into paging data before
                // being submitted.
                u82.l(f.b_2.a(searchResultFragment), null, null, new SearchPageCoroutine(comicListAdapter, d1.r0_2.d.a(results), null), 3, null);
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

    public AnimeRelatedObserver(SearchResultFragment fragment, ComicListAdapter adapter) {
        this.type = 2;
        this.first = fragment;
        this.second = adapter;
    }
}

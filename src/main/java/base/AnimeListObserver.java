package base;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.adapter.AnimeReadAdapter;
import app.adapter.ComicListAdapter;
import app.binding.ActivityBaseBinding;
import app.ui.coroutines.SearchPagingCoroutine;
import app.ui.coroutines.SearchResultFragment;
import app.bootstrap.u82;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * One observer for three owners; type is set by the constructor, 0 related list, 1 reading
 * history, 2 search paging data.
 */
public final class AnimeListObserver implements androidx.lifecycle.l0_2 {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void a(Object value) {
        switch (type) {
            case 0:
                ActivityBaseBinding activityBaseBinding = (ActivityBaseBinding) this.first;
                AnimeReatedActivity animeReatedActivity = (AnimeReatedActivity) this.second;
                List relatedList = (List) value;
                int defaultIndex = AnimeReatedActivity.DEFAULT_INDEX;
                t2.r_2.f(activityBaseBinding, "$this_apply");
                t2.r_2.f(animeReatedActivity, "this$0");
                // Shows the loading status text only for an empty list; a null list would throw.
                activityBaseBinding.tvStatusLoading.setVisibility(relatedList.isEmpty() ? 0 : 8);
                androidx.recyclerview.widget.a0_2 listAdapter = animeReatedActivity.adapter;
                if (listAdapter != null) {
                    listAdapter.x(relatedList);
                    animeReatedActivity.hideProgress();
                    return;
                } else {
                    t2.r_2.m("adapter");
                    throw null;
                }

            case 1:
                MainActivity mainActivity = (MainActivity) this.first;
                AnimeReadAdapter animeReadAdapter = (AnimeReadAdapter) this.second;
                List readList = (List) value;
                int defaultTab = MainActivity.DEFAULT_TAB;
                t2.r_2.f(mainActivity, "this$0");
                t2.r_2.f(animeReadAdapter, "$adapterRead");
                // At most the first 6 entries are deduplicated and sorted by title; for 10 items
                // only items 0 to 5 are shown.
                animeReadAdapter.x(readList.size() > 6 ? mainActivity.uniqueSortedByTitle(readList.subList(0, 6)) : mainActivity.uniqueSortedByTitle(readList));
                // The full list is handed on after a 100 ms delay on the main thread, after the
                // adapter update above.
                new Handler(Looper.getMainLooper()).postDelayed(new ReadHistoryTask(readList, mainActivity), 100L);
                return;

            default:
                final SearchResultFragment searchResultFragment = (SearchResultFragment) this.first;
                final ComicListAdapter comicListAdapter = (ComicListAdapter) this.second;
                d1.r0_2 pagingData = (d1.r0_2) value;
                int defaultPage = SearchResultFragment.DEFAULT_PAGE;
                t2.r_2.f(searchResultFragment, "this$0");
                t2.r_2.f(comicListAdapter, "$adapter");
                // Paging data is submitted in a coroutine bound to the fragment's scope.
                u82.l(f.b_2.a(searchResultFragment), null, null, new SearchPagingCoroutine(comicListAdapter, pagingData, null), 3, null);
                return;
        }
    }

    public AnimeListObserver(ActivityBaseBinding binding, AnimeReatedActivity activity) {
        this.type = 0;
        this.first = binding;
        this.second = activity;
    }

    public AnimeListObserver(SearchResultFragment fragment, ComicListAdapter adapter) {
        this.type = 2;
        this.first = fragment;
        this.second = adapter;
    }

    /**
     * Type is 1 here even though this constructor is declared last; the switch depends on the
     * value, not the order.
     */
    public AnimeListObserver(MainActivity activity, AnimeReadAdapter adapterRead) {
        this.type = 1;
        this.first = activity;
        this.second = adapterRead;
    }
}

package app.ui.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ComicListAdapter;
import app.anime.ItemAnime;
import app.binding.SearchLoadingBaseBinding;
import base.AnimeListObserver;
import base.AnimeRelatedObserver;
import base.NotificationHelper;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;

/**
 * Search results shown over the main screen while its SearchView is expanded. MainActivity posts
 * each submitted query to the view model; the results come as paged site search results when
 * NotificationHelper.canSearch is set, else as the Firebase comic list. A tap opens the details.
 */
public final class SearchResultFragment extends HiltSearchResultFragment<SearchLoadingBaseBinding> {
    /**
     * Starting page number for the paged search.
     */
    public static final int DEFAULT_PAGE = 0;

    public final Lazy viewModelDelegate;

    /** Set by MainActivity; called when the user starts scrolling the results. */
    public Refreshable refreshable;

    public SearchResultFragment() {
        // The lazy builds the view model on the first getViewModel call, not in the constructor.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new ViewModelStoreProvider(new FragmentOwnerProvider(this)),
                null
        );
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null item, or a host other than MainActivity (including no host once detached), makes
        // a tap do nothing.
        ComicListAdapter adapter = new ComicListAdapter(requireActivity(), item -> {
            FragmentActivity host = getActivity();
            if (item != null && host instanceof MainActivity) {
                ((MainActivity) host).openDetails((ItemAnime) item);
            }
            return Unit.INSTANCE;
        });
        SearchLoadingBaseBinding searchBinding = this.binding;
        searchBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchBinding.recyclerView.setAdapter(adapter);
        adapter.addLoadStateListener(states -> {
            showLoadState(adapter, (CombinedLoadStates) states);
            return Unit.INSTANCE;
        });
        // The callback fires only when a drag starts, not on flings that follow or on scrolls done
        // by code. It does nothing while refreshable is unset.
        searchBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && refreshable != null) {
                    refreshable.refresh();
                }
            }
        });
        // The flag is read once per view, so changing it later switches the source only when the
        // view is recreated.
        if (NotificationHelper.canSearch) {
            getViewModel().getSearchItems().observe(getViewLifecycleOwner(), new AnimeListObserver(this, adapter));
        } else {
            getViewModel().getAllAnimeFirebaseItems().observe(getViewLifecycleOwner(), new AnimeRelatedObserver(this, adapter));
        }
    }

    /** Hides the spinner once a load ends, and shows the status text when nothing was found. */
    public void showLoadState(ComicListAdapter adapter, CombinedLoadStates states) {
        SearchLoadingBaseBinding searchBinding = this.binding;
        // The listener can outlive the binding; with none set there is nothing to update.
        if (searchBinding == null) {
            return;
        }
        // Uses the source's refresh state, so the spinner shows only while the first page of a
        // query loads.
        LoadState refresh = states.getSource().getRefresh();
        boolean loading = refresh instanceof LoadState.Loading;
        searchBinding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Every part must hold, e.g. the first load finished with zero rows and no further page.
        // An error shows neither the spinner nor the text.
        boolean empty = refresh instanceof LoadState.NotLoading && states.getAppend().getEndOfPaginationReached()
                && adapter.getItemCount() == 0;
        searchBinding.statusText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}

package app.ui.coroutines;

/**
 * Injector the fragment component implements for SearchResultFragment (see HiltSearchResultFragment).
 */
public interface SearchResultInjector {
    /**
     * The fragment component implements this to fill the fragment's injected members.
     */
    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}

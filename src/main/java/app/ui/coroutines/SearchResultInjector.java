package app.ui.coroutines;

/**
 * Injector the fragment component implements for SearchResultFragment (see HiltAboutBindingFragment).
 */
public interface SearchResultInjector {
    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}

package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.ui.coroutines.HomeCallback;
import app.ui.coroutines.SearchResultInjector;

/**
 * Fragment-level component: injects the fragments and gives them the view model factory.
 */
public abstract class AppFragmentComponent implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, HomeCallback,
        SearchResultInjector {
}

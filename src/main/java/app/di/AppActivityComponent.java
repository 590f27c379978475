package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import base.AnimeRelatedInjector;
import base.CrawRecycleInjector;
import base.DetailsInjector;
import base.MainActivityCallback;
import base.NotifyActivityCallback;
import base.ReadsActivityCallback;
import base.SplashActivityCallback;

/**
 * Activity-level component: injects the activities, gives them the view model factory and builds
 * the fragment components.
 */
public abstract class AppActivityComponent implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        SplashActivityCallback, MainActivityCallback, DetailsInjector, ReadsActivityCallback,
        NotifyActivityCallback, AnimeRelatedInjector, CrawRecycleInjector {
}

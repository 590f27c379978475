/*
 * Turns paging load states from HomeFragment's grid adapter into the host activity's progress
 * indicator. The indicator shows while the source is refreshing and hides in every other case;
 * only a BaseActivity host is touched.
 */
package app.ui.coroutines;

import androidx.fragment.app.FragmentActivity;

import base.BaseActivity;

import app.adapter.NewChapterAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewChapterAdapter adapter;
    public final HomeFragment fragment;

    public LoadStateObserver(NewChapterAdapter adapter, HomeFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        androidx.paging.CombinedLoadStates loadState = (androidx.paging.CombinedLoadStates) p1;
        Intrinsics.checkNotNullParameter(loadState,"loadState");
        // Case for an empty result. Example: the first load returns zero rows, so refresh is
        // NotLoading, endOfPaginationReached is true and getItemCount is 0, and progress is
        // hidden.
        if (loadState.getSource().getRefresh() instanceof androidx.paging.LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached() && adapter.getItemCount() < 1) {
            FragmentActivity host  = fragment.getActivity();

            if (host instanceof BaseActivity) {
                ((BaseActivity) host).hideProgress();
            }

        } else if (loadState.getSource().getRefresh() instanceof androidx.paging.LoadState.Loading) {
            // Only a refresh that is Loading shows progress; a page load at the end of the list
            // alone falls to the last branch.
            FragmentActivity host = fragment.getActivity();

            if (host instanceof BaseActivity) {
                ((BaseActivity) host).showProgress();
            }

        } else {
            // Every remaining combination, including a refresh error or pages already loaded,
            // hides the indicator.
            FragmentActivity host = fragment.getActivity();

            if (host instanceof BaseActivity) {
                ((BaseActivity) host).hideProgress();
            }

        }

        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Returns, when invoked, the activity's ViewModelStore. ViewModelLazy uses it as the store
 * producer, so an existing CrawlerViewModel is looked up there rather than created again.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCrawRecycleView$StoreOwner extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws instead of returning a null store.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ActivityCrawRecycleView$StoreOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Returns, when invoked, the activity's ViewModelStore; AnimeReatedActivity's ViewModelLazy uses
 * it to find an existing ActivityReadedViewModel before creating one.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeReatedActivity$StoreOwner extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws, naming viewModelStore, rather than passing a null store on.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public AnimeReatedActivity$StoreOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

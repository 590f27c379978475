package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.function.a_2;

import oa.j_2;

import t2.r_2;

/**
 * Returns the activity's view model store, which scopes the view model to this activity.
 */
public final class AnimeReatedActivity$StoreOwner extends j_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object c() {
        ViewModelStore store = this.activity.m();
        r_2.e(store, "viewModelStore");
        return store;
    }

    public AnimeReatedActivity$StoreOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Returns, when invoked, the activity's default ViewModelProvider factory, which
 * AnimeReatedActivity passes to ViewModelLazy for building ActivityReadedViewModel on first
 * access.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnimeReatedActivity$DefaultFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public AnimeReatedActivity$DefaultFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Returns, when invoked, the activity's default ViewModelProvider factory; ActivityCrawRecycleView
 * hands it to ViewModelLazy, which calls it only when the view model is first built.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCrawRecycleView$DefaultFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ActivityCrawRecycleView$DefaultFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

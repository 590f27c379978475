package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import app.function.a_2;

import oa.j_2;

/**
 * Supplies the activity's default view model factory to the lazy view model.
 */
public final class ActivityCrawRecycleView$DefaultFactory extends j_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object c() {
        return this.activity.q();
    }

    public ActivityCrawRecycleView$DefaultFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import app.function.a_2;

import oa.j_2;

/**
 * Gives the lazy view model the activity's default factory.
 */
public final class AnimeReatedActivity$DefaultFactory extends j_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object c() {
        return this.activity.q();
    }

    public AnimeReatedActivity$DefaultFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

package app.ui.coroutines;

import androidx.fragment.app.FragmentActivity;

import base.BaseActivity;

import app.adapter.NewChapterAdapter;

import t2.r_2;

/**
 * Maps paging load states to the host activity's progress indicator: shown while loading, hidden
 * otherwise, and also hidden when loading has ended with an empty adapter.
 */
public final class LoadStateObserver extends oa.j_2 implements na.l_2 {
    public final NewChapterAdapter adapter;
    public final HomeFragment fragment;

    public LoadStateObserver(NewChapterAdapter adapter, HomeFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Object k(Object p1) {
        d1.m_2 loadState = (d1.m_2) p1;
        r_2.f(loadState,"loadState");
        // Checks for an empty adapter after the end of the list was reached.
        if (loadState.c.a instanceof d1.s_2.c_2 && loadState.b.a && adapter.j() < 1) {
            FragmentActivity host  = fragment.j();

            if (host instanceof BaseActivity) {
                ((BaseActivity) host).hideProgress();
            }

        } else if (loadState.c.a instanceof d1.s_2.b_2) {
            FragmentActivity host = fragment.j();

            if (host instanceof BaseActivity) {
                ((BaseActivity) host).showProgress();
            }

        } else {
            FragmentActivity host = fragment.j();

            if (host instanceof BaseActivity) {
                ((BaseActivity) host).hideProgress();
            }

        }

        return ea.l_2.a;
    }
}

package base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.c1_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import dialog.ExitDialog;
import vn.manga.comics.manhua.truyen.R;

/**
 * Base screen that inflates the subclass layout into a shared container holding a progress bar and
 * a dim overlay.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends g.h_2 {
    public static final int NONE = 0;

    public T binding;
    public final androidx.fragment.app.d0_2.m_2 backStackListener = new BackStackChangedListener(this);

    public abstract int getLayoutId();

    public abstract void initViews();

    public final void hideProgress() {
        // 8 is GONE; the check avoids touching the views when they are already hidden.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != 8) {
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(8);
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(8);
        }
    }

    public final void showProgress() {
        // 0 is VISIBLE; the overlay is shown before the spinner.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != 0) {
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(0);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(0);
        }
    }

    @Override
    public void onBackPressed() {
        boolean handled;
        // While loading, back only dismisses the spinner, except on the splash screen, which goes
        // on to the default back handling.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() == 0) {
            if (!t2.r_2.a(getClass().getSimpleName(), "SplashActivity")) {
                hideProgress();
                return;
            }
            y.b();
        }
        // Looks up the top back stack entry by its name and pops the deepest stack that has
        // entries.
        if (s().J() > 0) {
            t2.r_2.f(this, "<this>");
            androidx.fragment.app.d0_2 fragmentManager = s();
            t2.r_2.e(fragmentManager, "supportFragmentManager");
            String tag = "";
            if (fragmentManager.J() > 0) {
                // The tag stays empty when the stack is empty, so the lookup below then finds no
                // fragment.
                tag = ((androidx.fragment.app.d0_2.j_2) fragmentManager.d.get(fragmentManager.J() - 1)).a();
            }
            androidx.fragment.app.o_2 topFragment = fragmentManager.I(tag);
            if (topFragment != null) {
                androidx.fragment.app.d0_2 childFragmentManager = topFragment.l();
                // Pop the top fragment's own back stack first, else the activity's.
                (childFragmentManager.J() > 0 ? topFragment.l() : s()).Y();
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // The main screen always asks before exiting, even after a fragment was popped.
        if (t2.r_2.a(getClass().getSimpleName(), "MainActivity")) {
            new ExitDialog(this, new FinishAction()).show();
            handled = true;
        }
        // Default back handling runs only when nothing above handled it.
        if (!handled) {
            y.b();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window flags must be set before super.onCreate and content creation; 512 and 1024 are
        // layout-no-limits and fullscreen, 1 is no title.
        if (t2.r_2.a(getClass().getSimpleName(), "ReadsNewActivity")) {
            getWindow().setFlags(512, 512);
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            g.a_2 actionBar = w();
            if (actionBar != null) {
                actionBar.f();
            }
        }
        super.onCreate(bundle);
        // When an update is required the screen only shows the dialog and never inflates its
        // layout, so binding stays unset.
        if (NotificationHelper.updateRequired) {
            String string = getString(R.string.update_anime);
            t2.r_2.e(string, "getString(R.string.update_anime)");
            j7.u0_2.v(this, string, new FinishAction());
            return;
        }
        if (NotificationHelper.runStartupTask) {
            new Thread(new c1_2(this)).start();
        }
        androidx.databinding.b_2 bindingComponent = androidx.databinding.d_2.a;
        setContentView(R.layout.activity_base);
        // The base layout is bound first so the subclass layout can be inflated into its
        // container.
        androidx.databinding.d_2.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_base);
        ViewDataBinding inflated = androidx.databinding.d_2.c(getLayoutInflater(), getLayoutId(), (RelativeLayout) findViewById(R.id.rlBaseContainer), true, null);
        t2.r_2.e(inflated, "inflate(layoutInflater, …), rlBaseContainer, true)");
        // Binding must be set before initViews, which subclasses use to reach their views.
        this.binding = (T) inflated;
        initViews();

        SharedPreferences notifyPreferences = getSharedPreferences(getString(R.string.preference_local_Notify_key), 0);
        long currentTimeMillis = System.currentTimeMillis();
        long notifyDelay = TimeUnit.HOURS.toMillis(2L);
        // Each launch pushes the local notification time 2 hours ahead, e.g. 7,200,000 ms after
        // now.
        notifyPreferences.edit().putLong("KeyNotifyLocal", notifyDelay + currentTimeMillis).apply();

        SharedPreferences onlinePreferences = getSharedPreferences(getString(R.string.preference_time_onl), 0);
        long currentTimeMillis2 = System.currentTimeMillis();
        long onlineDelay = TimeUnit.MINUTES.toMillis(1L);
        // Online time is pushed 1 minute ahead, i.e. 60,000 ms after now.
        onlinePreferences.edit().putLong("KeyNotifyUserOnl", onlineDelay + currentTimeMillis2).apply();

    }

    @Override
    public void onPause() {
        super.onPause();
        androidx.fragment.app.d0_2 fragmentManager = s();
        androidx.fragment.app.d0_2.m_2 listener = backStackListener;
        // Listener is removed on pause and added on resume, so it is registered only while in the
        // foreground.
        ArrayList<androidx.fragment.app.d0_2.m_2> listeners = fragmentManager.l;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        androidx.fragment.app.d0_2 fragmentManager = s();
        androidx.fragment.app.d0_2.m_2 listener = backStackListener;
        // The listener list is created lazily the first time the screen resumes.
        if (fragmentManager.l == null) {
            fragmentManager.l = new ArrayList<>();
        }
        fragmentManager.l.add(listener);
    }

    public final T getBinding() {
        T binding = this.binding;
        // Throws if accessed before onCreate inflated the layout.
        if (binding == null) {
            t2.r_2.m("binding");
            throw null;
        }
        return binding;
    }

    // Callback that closes this activity.
    private final class FinishAction extends oa.j_2 implements na.a_2 {
        FinishAction() {
            super(0);
        }

        @Override
        public Object c() {
            BaseActivity.this.finish();
            return ea.l_2.a;
        }
    }
}

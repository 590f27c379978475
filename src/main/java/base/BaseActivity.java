/*
 * Supplies the common shell for the data-binding screens. onCreate sets the shared activity_base
 * layout, inflates the subclass's getLayoutId() layout into rlBaseContainer, stores that binding
 * and then calls initViews. It also drives the shared progress overlay and a layered back-press
 * policy: the overlay first, then fragment stacks, then an exit dialog on the main screen. Each
 * create also stamps two notification deadlines in SharedPreferences. Subclasses implement
 * getLayoutId and initViews, and should read views through getBinding only after onCreate has
 * inflated them.
 */
package base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.task.ScreenTask;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import dialog.ExitDialog;
import vn.manga.comics.manhua.truyen.R;

public abstract class BaseActivity<T extends ViewDataBinding> extends androidx.appcompat.app.AppCompatActivity {
    public static final int NONE = 0;

    public T binding;
    /**
     * A single instance is kept so onPause removes the same listener that onResume added; it
     * receives changes only while the activity is resumed.
     */
    public final androidx.fragment.app.FragmentManager.OnBackStackChangedListener backStackListener = new BackStackChangedListener(this);

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * hideProgress and showProgress look up progressBar and flDim from activity_base, so they work
     * for every subclass once onCreate has set that layout.
     */
    public final void hideProgress() {
        // The check avoids touching the views when they are already hidden.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != View.GONE) {
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(View.GONE);
        }
    }

    public final void showProgress() {
        // The overlay is shown before the spinner.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() != View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.flDim)).setVisibility(View.VISIBLE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        boolean handled;
        // 0 is View.VISIBLE. While loading, back closes the overlay instead of navigating, except
        // on the splash screen, which passes the press to the dispatcher.
        if (((ProgressBar) findViewById(R.id.progressBar)).getVisibility() == 0) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(getClass().getSimpleName(), "SplashActivity")) {
                hideProgress();
                return;
            }
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "<this>");
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The top entry's name is used as the fragment tag. If no fragment carries that tag,
            // nothing is popped and the press stays unhandled.
            String tag = "";
            if (fragmentManager.getBackStackEntryCount() > 0) {
                tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            }
            androidx.fragment.app.Fragment topFragment = fragmentManager.findFragmentByTag(tag);
            if (topFragment != null) {
                androidx.fragment.app.FragmentManager childFragmentManager = topFragment.getChildFragmentManager();
                // Pop the top fragment's own back stack first, else the activity's.
                (childFragmentManager.getBackStackEntryCount() > 0 ? topFragment.getChildFragmentManager() : getSupportFragmentManager()).popBackStackImmediate();
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // The main screen asks before exiting when no fragment was popped.
        if (!handled && kotlin.jvm.internal.Intrinsics.areEqual(getClass().getSimpleName(), "MainActivity")) {
            new ExitDialog(this, new FinishAction()).show();
            handled = true;
        }
        if (!handled) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The screen is matched by simple class name. The window flags and the feature request
        // come before super.onCreate and setContentView, because window features must be requested
        // before content is added.
        if (kotlin.jvm.internal.Intrinsics.areEqual(getClass().getSimpleName(), "ReadsNewActivity")) {
            getWindow().setFlags(512, 512);
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        super.onCreate(bundle);
        // When an update is required, only the dialog is shown and onCreate returns before any
        // layout is set. binding then stays unset, initViews never runs, and getBinding would
        // throw.
        if (NotificationHelper.updateRequired) {
            String string = getString(R.string.update_anime);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.update_anime)");
            app.dialog.MessageDialog.show(this, string, new FinishAction());
            return;
        }
        if (NotificationHelper.runStartupTask) {
            new Thread(new ScreenTask(this)).start();
        }
        setContentView(R.layout.activity_base);
        // Binds the activity_base root first, then inflates the subclass layout attached to
        // rlBaseContainer. binding holds the subclass layout's binding, not the base one.
        androidx.databinding.DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (RelativeLayout) findViewById(R.id.rlBaseContainer), true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, …), rlBaseContainer, true)");
        this.binding = (T) inflated;
        initViews();

        SharedPreferences notifyPreferences = getSharedPreferences(getString(R.string.preference_local_Notify_key), MODE_PRIVATE);
        long currentTimeMillis = System.currentTimeMillis();
        long notifyDelay = TimeUnit.HOURS.toMillis(2L);
        // Each create pushes the deadline forward: at now = 1,000,000 ms it stores 1,000,000 +
        // 7,200,000 = 8,200,000 under "KeyNotifyLocal".
        notifyPreferences.edit().putLong("KeyNotifyLocal", notifyDelay + currentTimeMillis).apply();

        SharedPreferences onlinePreferences = getSharedPreferences(getString(R.string.preference_time_onl), MODE_PRIVATE);
        long currentTimeMillis2 = System.currentTimeMillis();
        long onlineDelay = TimeUnit.MINUTES.toMillis(1L);
        // Same pattern with a one-minute offset: 1,000,000 + 60,000 = 1,060,000 under
        // "KeyNotifyUserOnl".
        onlinePreferences.edit().putLong("KeyNotifyUserOnl", onlineDelay + currentTimeMillis2).apply();

    }

    @Override
    public void onPause() {
        super.onPause();
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentManager.OnBackStackChangedListener listener = backStackListener;
        fragmentManager.removeOnBackStackChangedListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentManager.OnBackStackChangedListener listener = backStackListener;
        fragmentManager.addOnBackStackChangedListener(listener);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has inflated the
     * layout, or after onCreate returned early for a required update.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    // Callback that closes this activity.
    private final class FinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        FinishAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseActivity.this.finish();
            return kotlin.Unit.INSTANCE;
        }
    }
}

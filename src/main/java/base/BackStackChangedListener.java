/*
 * Back-stack listener that BaseActivity attaches while resumed; its callback only checks that the
 * held activity is non-null.
 */
package base;

public final class BackStackChangedListener implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final BaseActivity activity;

    public BackStackChangedListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onBackStackChanged() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
    }
}

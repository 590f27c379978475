package base;

/**
 * Registered while the activity is resumed; only checks that its activity is present.
 */
public final class BackStackChangedListener implements androidx.fragment.app.d0_2.m_2 {
    public final BaseActivity activity;

    public BackStackChangedListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void a() {
        t2.r_2.f(this.activity, "this$0");
    }
}

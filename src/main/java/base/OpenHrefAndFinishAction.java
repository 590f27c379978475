/*
 * No-argument Kotlin callback that opens the item's href through NotificationHelper.openInBrowser,
 * then finishes the activity and returns Unit.
 */
package base;

import androidx.databinding.ViewDataBinding;

import app.anime.ItemAbout;

public final class OpenHrefAndFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseActivity<ViewDataBinding> activity;
    public final ItemAbout item;

    public OpenHrefAndFinishAction(BaseActivity<ViewDataBinding> baseActivity, ItemAbout itemAbout) {
        super(0);
        this.activity = baseActivity;
        this.item = itemAbout;
    }

    @Override
    public final Object invoke() {
        // The browser request is made before finish, so it is issued while the activity is still
        // alive.
        NotificationHelper.openInBrowser(this.activity, this.item.getHref());
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}

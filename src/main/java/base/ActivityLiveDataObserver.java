/*
 * Routes LiveData updates to one of three screens: a crawler list, a notification list, or the
 * splash connection check. Each constructor fixes type (0, 1 or 2) and owner. onChanged switches
 * on type and casts owner and value to what that branch expects, so a value of the wrong type
 * throws ClassCastException.
 */
package base;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MangaListAdapter;
import app.binding.ContentBaseBinding;
import vn.talrolor.ApplicationDelegate;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;
import vn.manga.comics.manhua.truyen.R;

public final class ActivityLiveDataObserver implements androidx.lifecycle.Observer {
    /**
     * Set only by the constructors, so it always matches the runtime class of owner.
     */
    public final int type;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                ActivityCrawRecycleView activityCrawRecycleView = (ActivityCrawRecycleView) this.owner;
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityCrawRecycleView, "this$0");
                // Copying into a fresh ArrayList turns a null emission into an empty list instead
                // of null.
                ArrayList items = new ArrayList();
                if (list != null) {
                    items.addAll(list);
                }
                MangaListAdapter mangaListAdapter = activityCrawRecycleView.crawlerAdapter;
                if (mangaListAdapter != null) {
                    mangaListAdapter.items = items;
                    // Tell the adapter's observers that the data changed.
                    mangaListAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // Reached when the activity has not yet assigned crawlerAdapter; the call
                    // throws, so the throw after it never runs.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
                    throw null;
                }

            case 1:
                NotifyActivity notifyActivity = (NotifyActivity) this.owner;
                List notifications = (List) value;
                androidx.recyclerview.widget.ListAdapter listAdapter = notifyActivity.adapter;
                if (listAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // submitList diffs against the current list. The status text shows only for an
                // empty list, and the progress overlay is hidden either way.
                listAdapter.submitList(notifications);
                ((ContentBaseBinding) notifyActivity.getBinding()).statusText.setVisibility(notifications.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                notifyActivity.hideProgress();
                return;

            default:
                SplashActivity splashActivity = (SplashActivity) this.owner;
                Integer num = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Example: 0 opens the no-internet dialog, and 2 is written back to the view
                // model's connection status. Null, 1 or any other number goes on to the ad check.
                if (num != null && num.intValue() == 0) {
                    String string = splashActivity.getString(R.string.no_internet);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet)");
                    app.dialog.MessageDialog.show(splashActivity, string, new NoInternetDialogAction(splashActivity));
                    return;
                } else if (num != null && num.intValue() == 2) {
                    splashActivity.getViewModel().getConnectionStatus().setValue(num.intValue());
                    return;
                } else {
                    Application application = splashActivity.getApplication();
                    // An ad is shown only when the Application is an ApplicationDelegate with an
                    // ad ready; otherwise the splash timer starts.
                    ApplicationDelegate applicationDelegate = application instanceof ApplicationDelegate ? (ApplicationDelegate) application : null;
                    if (applicationDelegate != null && applicationDelegate.getAppOpenAdManager().isAdAvailable()) {
                        splashActivity.showAd();
                        return;
                    } else {
                        splashActivity.timer.start();
                        return;
                    }
                }
        }
    }

    public ActivityLiveDataObserver(ActivityCrawRecycleView activity) {
        this.type = 0;
        this.owner = activity;
    }

    public ActivityLiveDataObserver(NotifyActivity activity) {
        this.type = 1;
        this.owner = activity;
    }

    public ActivityLiveDataObserver(SplashActivity activity) {
        this.type = 2;
        this.owner = activity;
    }
}

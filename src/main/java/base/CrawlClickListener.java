/*
 * Handles the crawler screen's two click actions, picked by type: 0 starts the automatic crawl,
 * and any other value uploads the crawled list to Firebase Realtime Database.
 */
package base;

import android.view.View;

import app.adapter.MangaListAdapter;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

public final class CrawlClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityCrawRecycleView activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ActivityCrawRecycleView activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Enables crawler mode and clears the paused and stopped flags in
                // NotificationHelper's shared statics before autoTimer starts, so the timer begins
                // with both flags false.
                NotificationHelper.crawlerMode = true;
                NotificationHelper.crawlPaused = false;
                NotificationHelper.crawlStopped = false;
                activity.autoTimer.start();
                return;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                com.google.firebase.database.DatabaseReference reference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("AllAnimeApp");
                MangaListAdapter mangaListAdapter = this.activity.crawlerAdapter;
                if (mangaListAdapter != null) {
                    // setValue replaces everything under the "AllAnimeApp" child with the
                    // adapter's current items. Only success is logged, through
                    // DeleteDupSuccessListener.
                    reference.setValue(mangaListAdapter.items).addOnSuccessListener(DeleteDupSuccessListener.INSTANCE);
                    return;
                } else {
                    // Throws when crawlerAdapter has not been assigned.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
                    throw null;
                }
        }
    }

    public CrawlClickListener(ActivityCrawRecycleView activityCrawRecycleView, int type) {
        this.type = type;
        this.activity = activityCrawRecycleView;
    }
}

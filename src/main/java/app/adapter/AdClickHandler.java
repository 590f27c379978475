/*
 * Click listener shared by two adapters, with the branch fixed by the kind set in the constructor.
 * For a MangaListAdapter row it removes the entry at the stored position and refreshes the whole
 * list. For a ReadsAdapter row it shows the rewarded ad held in AppContextHolder over the
 * adapter's activity, with a callback task for that row. It then clears the shared request flag
 * and starts a reload timer if none exists. All fields are set once, so the handler always acts on
 * the position it was created with.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

import app.ads.AppContextHolder;
import app.ads.FullScreenContentListener;
import app.ads.ReloadTimer;
import app.ads.RewardEarnedListener;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public final class AdClickHandler implements View.OnClickListener {

    /**
     * 0 selects the MangaListAdapter branch; any other value, set to 1 by the second constructor,
     * selects the ReadsAdapter branch, and owner is cast to match without a check.
     */
    public final int kind;
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                MangaListAdapter mangaListAdapter = (MangaListAdapter) owner;
                int i = position;
                Intrinsics.checkNotNullParameter(mangaListAdapter, "this$0");
                // The index comes from bind time and may be stale if the list changed since;
                // notifyDataSetChanged() then refreshes the whole list.
                mangaListAdapter.items.remove(i);
                mangaListAdapter.notifyDataSetChanged();
            }
            default -> {
                ReadsAdapter readsAdapter = (ReadsAdapter) owner;
                int i2 = position;
                Intrinsics.checkNotNullParameter(readsAdapter, "this$0");
                // NotifyItemTask gets the adapter only through this weak reference, so the ad
                // callback does not hold it strongly.
                WeakReference weakReference = new WeakReference(readsAdapter);
                // When the activity is gone nothing happens, since the ad needs an activity to
                // show over.
                ReadsNewActivity readsNewActivity = readsAdapter.activityRef.get();
                if (readsNewActivity != null) {
                    NotifyItemTask notifyItemTask = new NotifyItemTask(weakReference, i2);
                    RewardedAd rewardedAd = AppContextHolder.rewardedAd;
                    if (rewardedAd != null) {
                        // The full-screen callback is attached before show so it covers this
                        // showing.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentListener(notifyItemTask));
                        // Read from the shared field again, so show uses whatever ad that field
                        // holds at this point.
                        RewardedAd currentAd = AppContextHolder.rewardedAd;
                        if (currentAd != null) {
                            currentAd.show(readsNewActivity, RewardEarnedListener.INSTANCE);
                        }
                        // Cleared after each show attempt on this path; a new timer is created
                        // only while the shared field is null.
                        AppContextHolder.canRequest = false;
                        if (AppContextHolder.timer == null) {
                            AppContextHolder.timer = new ReloadTimer(1800000L, 1000L).start();
                        }
                    } else {
                        // Without a loaded ad the tap only logs, and the row and the shared flags
                        // stay unchanged.
                        Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                    }
                }
            }
        }
    }

    public AdClickHandler(MangaListAdapter mangaListAdapter, int i) {
        kind = 0;
        owner = mangaListAdapter;
        position = i;
    }

    public AdClickHandler(ReadsAdapter readsAdapter, int i) {
        kind = 1;
        owner = readsAdapter;
        position = i;
    }

}

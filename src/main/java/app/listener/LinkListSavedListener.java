package app.listener;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

/**
 * Notes that the reader's scraped page links reached ListLinkPlayer, where the stored-links mode
 * reads them back.
 */
public final class LinkListSavedListener implements OnSuccessListener<Void> {
    public final ReadsNewActivity activity;

    public LinkListSavedListener(ReadsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        // The title is read when the save finishes, from the chapter the activity holds at that
        // moment.
        Log.d("ListLinkPlayer", "saved links of " + activity.getChapter().getTitle());
    }
}

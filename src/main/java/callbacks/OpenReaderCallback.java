package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Back from the reader: the chapter list is redrawn so it shows what was read.
 */
public final class OpenReaderCallback implements ActivityResultCallback<ActivityResult> {
    public final DetailsActivity activity;

    public OpenReaderCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The adapter may not exist yet. The result code is ignored, so any return redraws the
        // list.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}

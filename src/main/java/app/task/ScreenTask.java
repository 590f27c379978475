package app.task;

import com.bumptech.glide.Glide;

import base.BaseActivity;
import base.DetailsAutoAdvanceTimer;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Runnable shared by the screens. On a details screen it starts walking through the chapters;
 * on any other screen it is the startup task, run on its own thread, which clears the image disk
 * cache (Glide only allows that off the main thread).
 */
public final class ScreenTask implements Runnable {
    public final BaseActivity<?> activity;

    public ScreenTask(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity instanceof DetailsActivity) {
            DetailsActivity details = (DetailsActivity) activity;
            // The started timer is kept on the activity, replacing whatever timer was stored there
            // before.
            details.timer = new DetailsAutoAdvanceTimer(details).start();
            return;
        }
        // Glide refuses clearDiskCache on the main thread, so this branch relies on run being
        // called from a background thread.
        Glide.get(activity.getApplicationContext()).clearDiskCache();
    }
}

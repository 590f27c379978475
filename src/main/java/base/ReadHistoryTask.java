package base;

import android.view.View;

import java.util.List;

import app.binding.MainBaseBinding;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * Posted by AnimeListObserver 100 ms after the main screen's reading-history strip got its newest
 * titles: shows the strip and its "view more" link only when there is any history, and scrolls
 * the strip back to its first, newest title.
 */
public final class ReadHistoryTask implements Runnable {
    public final List<?> readList;
    public final MainActivity activity;

    public ReadHistoryTask(List<?> readList, MainActivity activity) {
        this.readList = readList;
        this.activity = activity;
    }

    @Override
    public void run() {
        MainBaseBinding binding = (MainBaseBinding) activity.binding;
        if (binding == null) {
            return;
        }
        int visibility = readList.isEmpty() ? View.GONE : View.VISIBLE;
        binding.rvResult.setVisibility(visibility);
        binding.tvStatus.setVisibility(visibility);
        if (!readList.isEmpty()) {
            binding.rvResult.scrollToPosition(0);
        }
    }
}

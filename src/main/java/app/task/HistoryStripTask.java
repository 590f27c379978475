package app.task;

import android.view.View;

import java.util.List;

import app.binding.MainBaseBinding;
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * Runs shortly after the reading history reached the main screen: the history strip, its title
 * and its "view more" link show only when there is something to show.
 */
public final class HistoryStripTask implements Runnable {
    public final List<?> history;
    public final MainActivity activity;

    public HistoryStripTask(List<?> history, MainActivity activity) {
        this.history = history;
        this.activity = activity;
    }

    @Override
    public void run() {
        MainBaseBinding binding = (MainBaseBinding) activity.getBinding();
        // An empty history hides all three views with GONE, so they take no space; otherwise all
        // three show.
        int visibility = history.isEmpty() ? View.GONE : View.VISIBLE;
        binding.rvResult.setVisibility(visibility);
        binding.tvStatus.setVisibility(visibility);
        // The title is looked up by id, not through the binding, so it must exist in the
        // activity's layout.
        activity.findViewById(R.id.tvTileAnimeViewed).setVisibility(visibility);
    }
}

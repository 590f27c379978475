package base;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.anime.Chapter;
import app.anime.ItemAnime;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.manga.comics.manhua.truyen.R;

/**
 * Ticks every 1500 ms over a Long.MAX_VALUE duration, so onFinish is never reached in practice and
 * the timer stops only when cancelled.
 */
public final class DetailsAutoAdvanceTimer extends CountDownTimer {
    public final DetailsActivity activity;

    public DetailsAutoAdvanceTimer(DetailsActivity activity) {
        super(Long.MAX_VALUE, 1500);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DetailsActivity activity = this.activity;
        int position = activity.chapterCount;
        // Ticks are skipped while chapterCount is outside the adapter's item range.
        if (position < 0 || position >= activity.getAdapter().getItemCount()) {
            return;
        }
        List<Chapter> list = this.activity.getAdapter().getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "adapter.currentList");
        Chapter chapter = list.get(position);
        DetailsActivity activity2 = this.activity;
        // While resultPending is set, every tick returns here, so at most one reader is launched
        // until the flag is cleared.
        if (activity2.resultPending) {
            return;
        }
        String tag = kotlin.jvm.internal.Intrinsics.stringPlus("==> Count ", Integer.valueOf(activity2.getAdapter().getItemCount()));
        String valueOf = String.valueOf(activity2.chapterCount);
        Log.d(tag, valueOf);
        activity2.resultPending = true;
        activity2.chapterCount++;
        ((RecyclerView) activity2.findViewById(R.id.recycler_view_details)).scrollToPosition(activity2.chapterCount);
        if (activity2.chapterCount > 1) {
            activity2.setResult(-1);
            activity2.finish();
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chapter, "it");
        ItemAnime currentAnime = activity2.uiState.itemAnime;
        String title = currentAnime == null ? null : currentAnime.getTitle();
        // A missing item title is sent as an empty string, never null.
        if (title == null) {
            title = "";
        }
        chapter.setTitleAnnime(title);
        Intent intent = new Intent(activity2, ReadsNewActivity.class);
        intent.putExtra("javaClass", chapter);
        // The result comes back under request code 123423.
        activity2.startActivityForResult(intent, 123423);
    }
}

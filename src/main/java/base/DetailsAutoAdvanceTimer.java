/*
 * Steps DetailsActivity through its chapters without user input. Every 1.5 seconds it reads the
 * activity's chapterCount as a position in the adapter list. If no reader result is pending, it
 * marks one pending, advances the count and scrolls. It then either opens ReadsNewActivity for
 * that chapter or, once the count passes 1, finishes the activity with RESULT_OK. Until something
 * clears resultPending, later ticks do nothing.
 */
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

public final class DetailsAutoAdvanceTimer extends CountDownTimer {
    public final DetailsActivity activity;

    public DetailsAutoAdvanceTimer(DetailsActivity activity) {
        // A Long.MAX_VALUE duration means the timer practically never reaches onFinish; it ticks
        // every 1500 ms until cancelled.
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
        // An out-of-range position, such as any position on an empty list, makes the tick a no-op.
        if (position < 0 || position >= activity.getAdapter().getItemCount()) {
            return;
        }
        List<Chapter> list = this.activity.getAdapter().getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "adapter.currentList");
        Chapter chapter = list.get(position);
        if (activity.resultPending) {
            return;
        }
        String tag = kotlin.jvm.internal.Intrinsics.stringPlus("==> Count ", Integer.valueOf(activity.getAdapter().getItemCount()));
        String valueOf = String.valueOf(activity.chapterCount);
        Log.d(tag, valueOf);
        activity.resultPending = true;
        // Example from 0: the first acting tick takes chapter 0, sets the count to 1 and opens the
        // reader. The next acting tick, if the list has at least 2 items, sets the count to 2 and
        // finishes instead of opening chapter 1.
        activity.chapterCount++;
        ((RecyclerView) activity.findViewById(R.id.recycler_view_details)).scrollToPosition(activity.chapterCount);
        if (activity.chapterCount > 1) {
            activity.setResult(DetailsActivity.RESULT_OK);
            activity.finish();
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chapter, "it");
        ItemAnime currentAnime = activity.uiState.itemAnime;
        // Falls back to an empty title, so setTitleAnnime never receives null.
        String title = currentAnime == null ? null : currentAnime.getTitle();
        if (title == null) {
            title = "";
        }
        chapter.setTitleAnnime(title);
        Intent intent = new Intent(activity, ReadsNewActivity.class);
        intent.putExtra("javaClass", chapter);
        // Request code 123423 is how the activity tells this reader's result apart from others.
        activity.startActivityForResult(intent, 123423);
    }
}

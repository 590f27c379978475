package base;

import app.anime.Chapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Opens the reader at the given chapter; a null chapter does nothing.
 */
public final class ChapterSelectCallback extends Lambda implements Function0 {
    public final DetailsActivity activity;
    public final Chapter chapter;

    public ChapterSelectCallback(DetailsActivity activity, Chapter chapter) {
        super(0);
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public Object invoke() {
        if (chapter != null) {
            // Set first, because openReader receives only the activity, so the chapter must
            // already be on it.
            activity.selectedChapter = chapter;
            DetailsActivity.openReader(activity);
        }
        return Unit.INSTANCE;
    }
}

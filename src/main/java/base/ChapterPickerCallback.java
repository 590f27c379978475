package base;

import app.anime.Chapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Opens the reader at the chapter with the given title, if the list still holds it.
 */
public final class ChapterPickerCallback extends Lambda implements Function0 {
    public final DetailsActivity activity;
    public final String title;

    public ChapterPickerCallback(DetailsActivity activity, String title) {
        super(0);
        this.activity = activity;
        this.title = title;
    }

    @Override
    public Object invoke() {
        // The first chapter with an equal title wins; with no match nothing opens. title must not
        // be null.
        for (Chapter chapter : activity.uiState.listChapter) {
            if (title.equals(chapter.getTitle())) {
                return new ChapterSelectCallback(activity, chapter).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Observer for DetailsActivity with two kinds. Kind 0 switches the follow icon from an Integer
 * flag. Any other kind takes a chapter title, finds that chapter and the one listed before it in
 * uiState, and shows a ChapterPickerDialog offering both titles.
 */
package base;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import java.util.Iterator;

import app.anime.Chapter;
import app.dialog.ChapterPickerDialog;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.manga.comics.manhua.truyen.R;

public final class DetailsObserver implements Observer {
    public final DetailsActivity activity;
    public final int kind;

    public DetailsObserver(DetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                DetailsActivity activity = this.activity;
                Integer num = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null or 0 shows the unselected icon; any other value, for example 1 or -1, shows
                // the selected one.
                int resId = num != null && num.intValue() != 0 ? R.drawable.ic_icons8_add_bookmark_selec : R.drawable.ic_icons8_add_bookmark_unse;
                ((AppCompatImageView) activity.findViewById(R.id.ivFollow)).setImageResource(resId);
                return;
            }
            default: {
                DetailsActivity activity = this.activity;
                String title = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null title or the string "-1" opens no dialog.
                if (title == null || kotlin.jvm.internal.Intrinsics.areEqual(title, "-1")) {
                    return;
                }
                // Find the chapter with this title, then the one listed before it
                Iterator it = activity.uiState.listChapter.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Chapter) obj).getTitle(), title)) {
                        break;
                    }
                }
                Chapter found = (Chapter) obj;
                Chapter chapter = null;
                int previousIndex;
                // Example: titles [A, B, C] and title B finds index 1, so the previous index is 0
                // and chapter is A. Title A gives index -1, and a title not found gives no match;
                // in both cases chapter stays null.
                if (found != null && (previousIndex = activity.uiState.listChapter.indexOf(found) - 1) >= 0 && previousIndex < activity.uiState.listChapter.size()) {
                    chapter = activity.uiState.listChapter.get(previousIndex);
                }
                // With no earlier chapter, the dialog gets a null second title and
                // ChapterSelectCallback gets a null chapter.
                Dialog dialog = new ChapterPickerDialog(activity, title, chapter == null ? null : chapter.getTitle(), new ChapterPickerCallback(activity, title), new ChapterSelectCallback(activity, chapter));
                dialog.show();
                return;
            }
        }
    }
}

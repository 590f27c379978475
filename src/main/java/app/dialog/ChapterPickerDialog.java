package app.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * "Continue reading" prompt: one button reopens the chapter the user was reading, the other (shown
 * only when there is one) opens the chapter listed before it.
 */
public final class ChapterPickerDialog extends AlertDialog {
    public ChapterPickerDialog(Activity activity, String currentTitle, String otherTitle, Function0<?> onCurrent, Function0<?> onOther) {
        super(activity);
        // The message and the positive button both show currentTitle.
        setMessage(currentTitle);
        setButton(BUTTON_POSITIVE, currentTitle, (dialog, which) -> onCurrent.invoke());
        // Without another title no negative button is set, so onOther is never invoked and may be
        // null.
        if (otherTitle != null) {
            setButton(BUTTON_NEGATIVE, otherTitle, (dialog, which) -> onOther.invoke());
        }
    }
}

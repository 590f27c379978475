package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import vn.manga.comics.manhua.truyen.R;

/**
 * Asks before leaving the main screen; confirming runs the exit action, cancelling keeps the
 * screen open.
 */
public final class ExitDialog extends AlertDialog {
    public ExitDialog(Activity activity, Function0<?> onExit) {
        super(activity);
        setMessage(activity.getString(R.string.exit_app));
        // The exit action gets no arguments; what leaving means is up to the caller.
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.yes), (dialog, which) -> onExit.invoke());
        // Cancelling only closes the dialog and leaves the activity as it was.
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.no), (dialog, which) -> dialog.dismiss());
    }
}

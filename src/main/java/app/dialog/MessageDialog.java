package app.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Shows a message the user must acknowledge; the action runs when the dialog is confirmed.
 */
public final class MessageDialog {
    private MessageDialog() {
    }

    public static void show(Activity activity, String message, Function0<?> onConfirm) {
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out and
        // always runs onConfirm.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .show();
    }
}

/*
 * Dialog button listener whose kind picks the action. Kind 0 stores a true flag in
 * DetailsActivity's private preferences, and kind 1 finishes that activity. Kind 2, made by the
 * Function0 constructor, dismisses the dialog and then runs the given action.
 */
package base;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Its type follows kind: DetailsActivity for kinds 0 and 1, Function0 for kind 2. onClick
     * casts it accordingly.
     */
    public final Object owner;
    public final int kind;

    public DialogClickHandler(DetailsActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    public DialogClickHandler(Function0 action) {
        this.kind = 2;
        this.owner = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                DetailsActivity activity = (DetailsActivity) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences prefs = activity.getSharedPreferences("KEY_USER_DEFAULT_OLD", android.content.Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.putBoolean("KEY_USER_DEFAULT_OLD", true).apply();
                return;
            }
            case 1: {
                DetailsActivity activity = (DetailsActivity) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                Function0 action = (Function0) owner;
                // Dismissing first means the action runs after the dialog has closed; with a null
                // action the click only dismisses.
                dialog.dismiss();
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}

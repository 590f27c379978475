/*
 * Holds one Android Context, fixed at construction and readable through a final field.
 */
package app.images;

import android.content.Context;

public final class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}

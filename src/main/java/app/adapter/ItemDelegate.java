/*
 * Abstracts per-position item queries and title binding for a list, all keyed by boxed Integer
 * positions.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemDelegate {

    Integer findPreviousReadable(Integer position);

    boolean isLocalItem(Integer position);

    int getLayoutRes(Integer position);

    void bindTitle(@NonNull View view, Integer position);
}

package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Per-position hooks for a list: stable id, selectability, view type and binding.
 */
public interface ItemDelegate {

    Integer resolveId(Integer position);

    boolean isSelectable(Integer position);

    int getViewType(Integer position);

    void bindView(@NonNull View view, Integer position);
}

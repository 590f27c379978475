// Stand-in for com.aemerse.slider's item offset decoration (the carousel library is not on the
// registries): spaces the slides and, given the slide width, pads the first and last slides so
// that they can rest in the centre of the carousel.
package com.aemerse.slider.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int itemWidth;
    private final int itemSpacing;

    public ItemOffsetDecoration(int itemWidth, int itemSpacing) {
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int edge = itemWidth > 0 ? Math.max(0, (parent.getWidth() - itemWidth) / 2) : 0;
        outRect.left = position == 0 ? edge : itemSpacing / 2;
        outRect.right = position == state.getItemCount() - 1 ? edge : itemSpacing / 2;
    }
}

/*
 * Gives each cell in HomeFragment's three-column grid its span by peeking at the paging adapter's
 * item without triggering a load; the position equal to the item count is the footer.
 */
package app.ui.coroutines;

import androidx.recyclerview.widget.GridLayoutManager;

import app.anime.OutRvModel;

import app.adapter.NewChapterAdapter;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final NewChapterAdapter adapter;

    public SpanSizeLookup(NewChapterAdapter adapter) {
        this.adapter = adapter;
    }

    // Out-of-list rows and the footer take the whole row of the 3-span grid.
    @Override
    public int getSpanSize(int position) {
        boolean isOutRv;
        // The bounds check keeps peek within the adapter. Outside it, only position getItemCount()
        // gets 3; with 10 items, position 10 gets 3.
        if (position >= 0 && position < adapter.getItemCount()) {
            Object item = adapter.peek(position);
            isOutRv = item instanceof OutRvModel;
        } else {
            isOutRv = false;
        }

        if (!isOutRv && position != adapter.getItemCount()) {
            return 1;
        }
        return 3;
    }
}

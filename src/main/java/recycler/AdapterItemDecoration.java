package recycler;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.adapter.ItemDelegate;

/**
 * Keeps the title row of the chapter being read pinned over the top of the list: the title row
 * at or before the first visible row is drawn there, bound through the adapter, and the next title
 * row pushes it up as it arrives.
 */
public final class AdapterItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A weak reference, so the decoration does not keep the delegate alive; once it is collected
     * nothing is drawn.
     */
    public final WeakReference<? extends ItemDelegate> delegate;
    private View header;
    private int headerLayout;

    public AdapterItemDecoration(WeakReference<? extends ItemDelegate> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        ItemDelegate items = delegate.get();
        // Child 0 is the topmost laid-out row; an empty list draws nothing.
        View top = parent.getChildAt(0);
        if (items == null || top == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(top);
        // A row being removed, or one waiting on an adapter update, has no position yet, so the
        // frame is skipped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int titlePosition = items.findPreviousReadable(position);
        View title = titleView(parent, items, titlePosition);
        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The next title row, once it reaches the pinned one, pushes it up.
            if (child.getTop() > 0 && child.getTop() < title.getHeight()
                    && items.isLocalItem(parent.getChildAdapterPosition(child))) {
                offset = child.getTop() - title.getHeight();
                break;
            }
        }
        // Save and restore keep the translation from reaching later drawing on the same canvas.
        canvas.save();
        canvas.translate(0, offset);
        title.draw(canvas);
        canvas.restore();
    }

    private View titleView(RecyclerView parent, ItemDelegate items, int position) {
        int layout = items.getLayoutRes(position);
        // One header view is reused and inflated again only when the layout resource changes; it
        // is rebound on every frame.
        if (header == null || headerLayout != layout) {
            header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        items.bindTitle(header, position);
        // The width is exact to the list and the height is left open, so the header takes its
        // natural height, less the list's padding.
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // Not null: inflating with the list as parent gives the header the list's layout params.
        ViewGroup.LayoutParams params = header.getLayoutParams();
        header.measure(ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(), params.width),
                ViewGroup.getChildMeasureSpec(height, parent.getPaddingTop() + parent.getPaddingBottom(), params.height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}

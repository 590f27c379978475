package vn.talrolor.tranhtruyen.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows only its first lines until tapped; a tap shows it whole, another folds it again.
 */
public class ShowMoreTextView extends AppCompatTextView {

    /**
     * Nothing folds until setShowingLine is called.
     */
    private int showingLine = Integer.MAX_VALUE;
    private boolean expanded;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When folded, cut text ends in an ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : showingLine);
        });
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        // The expanded state is kept; a new line count shows now only while folded.
        setMaxLines(expanded ? Integer.MAX_VALUE : lines);
    }
}

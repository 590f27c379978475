package app.ui.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Unread-count badge drawn in the top-right corner of the notifications menu icon (the ic_badge
 * layer of its LayerDrawable): a red dot with the count in white. MainActivity sets the count and
 * hides the badge for a count of 0 through willDraw.
 */
public final class BadgeDrawable extends Drawable {
    public final Paint badgePaint;
    public final Paint textPaint;
    public final Rect textBounds = new Rect();
    public String count = "";
    public boolean willDraw;

    public BadgeDrawable(Context context) {
        // 10 sp in pixels, e.g. 10 × scaledDensity 2.0 gives a 20 px text size.
        float textSize = 10 * context.getResources().getDisplayMetrics().scaledDensity;
        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(Color.RED);
        badgePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        this.count = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();
        // A quarter of the larger side, so the circle spans half of it; 48×48 bounds give radius
        // 12.
        float radius = Math.max(width, height) / 4f;
        // One radius in from the right and top edges, so the circle touches both: centre (36, 12)
        // for 48×48 bounds at the origin.
        float centerX = bounds.left + width - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        // The baseline sits half the text height below the centre, which centres the text
        // vertically; Align.CENTER centres it horizontally.
        canvas.drawText(count, centerX, centerY + textBounds.height() / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

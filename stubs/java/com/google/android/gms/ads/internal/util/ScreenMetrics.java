// Stand-in for the Google Mobile Ads SDK's internal screen-size helper that adaptive banners use:
// the screen height in dp for an orientation (0 the current one, 1 portrait, 2 landscape), or -1
// when the display metrics are unknown.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    public static int getScreenHeight(Context context, int orientation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null || metrics.density <= 0) return -1;
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int pixels = orientation == 1 ? longSide : orientation == 2 ? shortSide : metrics.heightPixels;
        return Math.round(pixels / metrics.density);
    }
}

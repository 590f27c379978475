// Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK: the sizes and the
// adaptive flags the app sets on a banner size. Only the height shapes the blank banner.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    final int height;
    public boolean isAdaptive;
    public boolean isInlineAdaptive;
    public int inlineMaxHeight;

    /**
     * The width is dropped here; the SDK's AdSize keeps it and returns it from getWidth.
     */
    public AdSize(int width, int height) {
        this.height = height;
    }
}

/*
 * Builds a banner AdView whose size is derived from the view's width in density-independent units
 * and from the screen height. The height follows fixed width bands, then is capped by the screen
 * height and raised to at least 50, and the view gets that size and an ad unit id.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.internal.util.ScreenMetrics;

public final class AdBannerFactory {
    public static final AdView createAdaptiveBannerView(Context context, View view) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float width = view.getWidth();
        // A width of 0 (a view not yet laid out) falls back to the display width. For example,
        // 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density);
        AdSize initialAdSize = AdSize.BANNER;
        int screenHeight = ScreenMetrics.getScreenHeight(context, 0);
        AdSize adSize;
        // A screen height of -1 from the lookup skips the sizing and yields AdSize.INVALID.
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Banner height scaled from the width, capped at 90 and 15% of the screen height, at least 50.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            // Worked values: 392 is at most 432, so round(392/320*50)=61; 500 gives 68; 640 gives
            // 81; 700 gives round(700/728*90)=87.
            int height = adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f);
            adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        // This flag is set on the INVALID size as well as on a computed one.
        adSize.isAdaptive = true;
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        return adView;
    }
}

// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK (ads are not
// served here): the stand-in ads need no setup, so initialization has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}

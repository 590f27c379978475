// Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK; the stand-in ads
// never fail, so an error carries nothing.
package com.google.android.gms.ads;

public class AdError {
}

// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK: a request
// carries no targeting, since every stand-in load answers with a blank ad.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

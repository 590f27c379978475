// Stand-in for com.google.android.gms.ads.rewarded.RewardItem of the Google Mobile Ads SDK; the
// app reads nothing from a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

// Stand-in for Google Mobile Ads (see RewardedAd): the reward a watched ad gives.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}

// Part of the AdMob stand-in (ad service, not rebuilt): a reward (never granted here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}

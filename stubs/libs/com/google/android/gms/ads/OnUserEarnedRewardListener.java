// Part of the AdMob stand-in (ad service, not rebuilt): never called, as no rewarded ad loads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}

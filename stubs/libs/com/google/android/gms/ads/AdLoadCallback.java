// Part of the AdMob stand-in (ad service, not rebuilt): full-screen ad load results; only failures arrive.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

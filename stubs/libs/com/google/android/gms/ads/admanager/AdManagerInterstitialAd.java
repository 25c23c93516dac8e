// Stand-in for Ad Manager interstitials (ad service, not rebuilt): none loads; each load fails with "no fill".
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.NoFill;

public abstract class AdManagerInterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        NoFill.report(callback::onAdFailedToLoad);
    }

    public abstract void show(Activity activity);
}

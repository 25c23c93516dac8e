// Part of the AdMob stand-in (ad service, not rebuilt): a banner view that stays empty; each load fails with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.NoFill;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest request) {
        // AdMob requests an ad here; this stub only posts a no-fill failure, dropped if destroy
        // ran before it arrives.
        NoFill.report(error -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

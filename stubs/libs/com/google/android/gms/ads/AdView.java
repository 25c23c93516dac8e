// Stand-in for AdMob's banner view (ad service, not rebuilt): shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}

// Stand-in for the AdMob SDK entry (ad service, not rebuilt): there is no ad inspector, so it closes at once with an error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(0, "Ad inspector is not available in this build.", "com.google.android.gms.ads")));
    }
}

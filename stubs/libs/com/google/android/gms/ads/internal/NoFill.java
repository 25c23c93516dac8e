// Part of the AdMob stand-in (ad service, not rebuilt): reports every ad load as "no fill" on the main thread.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    public interface Receiver {
        void onAdFailedToLoad(LoadAdError error);
    }

    private NoFill() {
    }

    public static void report(Receiver receiver) {
        if (receiver == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No ads in this build.", "com.google.android.gms.ads", null)));
    }
}

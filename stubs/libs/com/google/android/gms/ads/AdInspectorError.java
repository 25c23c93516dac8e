// Part of the AdMob stand-in (ad service, not rebuilt): the ad inspector's error.
package com.google.android.gms.ads;

public class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

// Part of the RudderStack stand-in (analytics service, not served): debug logging to logcat.
package com.rudderstack.android.sdk.core;

import android.util.Log;

public class RudderLogger {
    public static void logDebug(String message) {
        Log.d("RudderSDK", message);
    }
}

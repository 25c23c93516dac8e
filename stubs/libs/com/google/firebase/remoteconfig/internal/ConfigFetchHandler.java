// Stand-in for Firebase Remote Config's fetch handler (outside service, not served): only the default fetch interval.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;
}

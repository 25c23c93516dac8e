// Part of the AdMob stand-in (ad service, not rebuilt): the adapter that served a response (none here).
package com.google.android.gms.ads;

/**
 * Carries an ad source's name, ids and load latency exactly as passed in.
 */
public class AdapterResponseInfo {
    private final String adSourceName;
    private final String adSourceId;
    private final String adSourceInstanceId;
    private final long latencyMillis;

    public AdapterResponseInfo(String adSourceName, String adSourceId, String adSourceInstanceId, long latencyMillis) {
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceId = adSourceInstanceId;
        this.latencyMillis = latencyMillis;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getAdSourceInstanceId() {
        return adSourceInstanceId;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }
}

// Part of the RudderStack stand-in (analytics service, not served): the kind of a metric.
package com.rudderstack.android.ruddermetricsreporterandroid.metrics;

public enum MetricType {
    COUNTER
}

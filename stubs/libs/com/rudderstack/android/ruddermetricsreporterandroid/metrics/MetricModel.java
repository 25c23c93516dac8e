// Part of the RudderStack stand-in (analytics service, not served): one metric value with its labels.
package com.rudderstack.android.ruddermetricsreporterandroid.metrics;

import java.util.Map;

public class MetricModel<T> {
    private final String name;
    private final MetricType type;
    private final T value;
    private final Map<String, String> labels;

    public MetricModel(String name, MetricType type, T value, Map<String, String> labels) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.labels = labels;
    }
}

package reservoir

import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricModel

/**
 * Where metric reporters put the metrics they record, until they are sent.
 */
interface Reservoir {
    fun add(metric: MetricModel<out Number>)
}

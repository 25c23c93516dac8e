/*
 * Stores each reported page-load duration in a reservoir as a COUNTER metric. Both report paths
 * check an atomic enabled flag first, and onFinished can flip that flag at any time.
 */
package reporting

import app.listeners.Metric
import app.listeners.PageLoadListener
import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricModel
import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType
import reservoir.Reservoir
import java.util.concurrent.atomic.AtomicBoolean

class CounterMetricReporter(
    private val reservoir: Reservoir,
    isEnabled: Boolean,
) : PageLoadListener {
    /**
     * AtomicBoolean lets onFinished toggle reporting while other threads report.
     */
    private val enabled: AtomicBoolean = AtomicBoolean(isEnabled)

    override fun onPageLoaded(
        timer: Metric,
        duration: Long,
    ) {
        if (!enabled.get()) {
            return
        }
        // Adds an empty attribute map, so a Metric "home" with duration 120 is stored as ("home",
        // COUNTER, 120, {}).
        onPageLoadedWithHeaders(timer, duration, emptyMap())
    }

    override fun onPageLoadedWithHeaders(
        timer: Metric,
        duration: Long,
        attributes: Map<String, String>,
    ) {
        if (!enabled.get()) {
            return
        }
        reservoir.add(
            MetricModel(
                timer.name,
                MetricType.COUNTER,
                duration,
                attributes,
            ),
        )
    }

    /**
     * Passing false drops every later report until true is passed again.
     */
    override fun onFinished(enabled: Boolean) {
        this.enabled.set(enabled)
    }
}

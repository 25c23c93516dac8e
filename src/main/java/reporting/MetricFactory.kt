/*
 * Builds a new Metric on every call, with no caching, and wires every one to the same listener.
 */
package reporting

import app.listeners.Metric
import app.listeners.PageLoadListener
import app.listeners.PageProvider

class MetricFactory(
    private val aggregatorHandler: PageLoadListener,
) : PageProvider {
    override fun providePage(name: String): Metric {
        return Metric(name, aggregatorHandler)
    }
}

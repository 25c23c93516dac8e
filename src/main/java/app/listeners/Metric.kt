package app.listeners

class Metric(
    val name: String,
    private val _aggregatorHandle: PageLoadListener,
) {
    fun increment(duration: Long) {
        // with() brings the handler into scope so its Metric extension can run with this Metric as
        // receiver.
        with(_aggregatorHandle) { this@Metric.onPageLoaded(duration) }
    }

    fun increment(
        duration: Long,
        attributes: Map<String, String>,
    ) {
        with(_aggregatorHandle) { this@Metric.onPageLoadedWithHeaders(duration, attributes) }
    }
}

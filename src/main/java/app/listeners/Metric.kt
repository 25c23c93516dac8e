/*
 * Named metric handle that forwards each increment, together with itself, to its PageLoadListener,
 * which reads the name.
 */
package app.listeners

class Metric(
    val name: String,
    private val _aggregatorHandle: PageLoadListener,
) {
    fun increment(duration: Long) {
        _aggregatorHandle.onPageLoaded(this, duration)
    }

    fun increment(
        duration: Long,
        attributes: Map<String, String>,
    ) {
        // Attributes are passed through unchanged to the listener.
        _aggregatorHandle.onPageLoadedWithHeaders(this, duration, attributes)
    }
}

package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.TrackerUrlResponse
import java.util.concurrent.atomic.AtomicReference

/**
 * (TrackerUrlResponse) -> String
 * Used by BasePostViewModel.preparePostShare; stores the tracker url and passes it on.
 */
internal class TrackerUrlCapture(private val trackerUrl: AtomicReference<String>) : (TrackerUrlResponse) -> String {
    override fun invoke(value: TrackerUrlResponse): String {
        // Stores the text before returning it, so later steps reading the reference see this
        // value.
        trackerUrl.set(value.text)
        return value.text
    }
}

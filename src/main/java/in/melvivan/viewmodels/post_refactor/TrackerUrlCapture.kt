package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.TextValue2
import java.util.concurrent.atomic.AtomicReference

/**
 * (TextValue2) -> String
 * Used by BasePostViewModel.preparePostShare; stores the tracker url and passes it on.
 */
internal class TrackerUrlCapture(private val trackerUrl: AtomicReference<String>) : (TextValue2) -> String {
    override fun invoke(value: TextValue2): String {
        // Stores the text before returning it, so later steps reading the reference see this
        // value.
        trackerUrl.set(value.text)
        return value.text
    }
}

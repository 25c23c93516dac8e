package `in`.melvivan.viewmodels.post_refactor

import java.util.concurrent.atomic.AtomicReference

/**
 * (String) -> String
 * Used by BasePostViewModel.preparePostShare; returns the stored tracker url.
 */
internal class TrackerUrlProvider(private val trackerUrl: AtomicReference<String>) : (String) -> String {
    override fun invoke(s: String): String {
        // Ignores its argument and returns whatever tracker url was last stored.
        return trackerUrl.get()
    }
}

/*
 * Passes each collected unread-count value straight to the fragment's setUnreadCount, with no
 * filtering or transformation.
 */
package `in`.melvivan.one.ui.fragment.news

import `in`.melvivan.data.api.model.UnreadCountData

internal class UnreadCountCollector(
        private val fragment: WatchlistNewsFragment
    ) : suspend (UnreadCountData) -> Unit {
        override suspend fun invoke(data: UnreadCountData) {
            fragment.setUnreadCount(data)
        }
    }

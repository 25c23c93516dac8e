/*
 * Collects nullable share data and passes each share URL with its post to the fragment's
 * handleShareTrackerUrl.
 */
package `in`.melvivan.one.ui.fragment.news

import `in`.melvivan.viewmodels.watchlist.ShareWatchlistNewsData
import kotlinx.coroutines.flow.FlowCollector

internal class ShareTrackerCollector(
        private val fragment: WatchlistNewsFragment
    ) : FlowCollector<ShareWatchlistNewsData?> {
        override suspend fun emit(value: ShareWatchlistNewsData?) {
            handleShareTracker(value)
        }

        private suspend fun handleShareTracker(shareData: ShareWatchlistNewsData?) {
            // Null emissions and empty URLs return without calling the fragment, so
            // handleShareTrackerUrl only receives a non-empty URL.
            if (shareData != null) {
                if (shareData.shareUrl.isNotEmpty()) {
                    fragment.handleShareTrackerUrl(shareData.shareUrl, shareData.postData)
                }
            }
        }
    }

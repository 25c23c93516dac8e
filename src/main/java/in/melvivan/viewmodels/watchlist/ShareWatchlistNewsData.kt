/*
 * Holds a share URL together with the post data it goes with.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.api.model.PostData

data class ShareWatchlistNewsData(
    val shareUrl: String,
    val postData: PostData
)

/*
 * A sealed set of news actions, so a when over it can be exhaustive. Refresh and clear are
 * data-free singletons, matched by identity.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.api.model.PostData

sealed class NewsAction {

    data class OnPostUpVote(
        val postData: PostData,
        val status: Int,
        val position: Int,
        val reactionType: Int
    ) : NewsAction()

    object RefreshAction : NewsAction()

    data class ScrollToPosition(val position: Int) : NewsAction()

    object ClearAction : NewsAction()
}

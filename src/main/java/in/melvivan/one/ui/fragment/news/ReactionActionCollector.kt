/*
 * Routes each collected NewsAction to one fragment method by its kind; an action matching no
 * branch is ignored.
 */
package `in`.melvivan.one.ui.fragment.news

import `in`.melvivan.viewmodels.watchlist.NewsAction

internal class ReactionActionCollector(
        private val fragment: WatchlistNewsFragment
    ) : suspend (NewsAction) -> Unit {
        override suspend fun invoke(action: NewsAction) {
            if (action is NewsAction.OnPostUpVote) {
                fragment.onReactionPostResponse(action.postData, action.status, action.position, action.reactionType)
            } else if (action == NewsAction.ClearAction) {
                fragment.showAddMoreStocks()
            } else if (action is NewsAction.ScrollToPosition) {
                fragment.scrollToPosition(action.position)
            } else if (action == NewsAction.RefreshAction) {
                fragment.reselectUpdate()
            }
        }
    }

/*
 * Forwards each post reaction event, unchanged, to the view model's handleDownVoteEvent and
 * returns its result.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.PostReactionEvent

private class DownVoteEventHandler(
    private val receiver: WatchlistNewsViewModel
) : (PostReactionEvent) -> Unit {
    override fun invoke(p1: PostReactionEvent) =
        receiver.handleDownVoteEvent(p1)
}

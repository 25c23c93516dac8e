/*
 * Forwards each up-vote event, unchanged, to the view model's handleUpVoteEvent.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.UpVoteEvent

private class UpVoteEventHandler(
    private val receiver: WatchlistNewsViewModel
) : (UpVoteEvent) -> Unit {
    override fun invoke(p1: UpVoteEvent) =
        receiver.handleUpVoteEvent(p1)
}

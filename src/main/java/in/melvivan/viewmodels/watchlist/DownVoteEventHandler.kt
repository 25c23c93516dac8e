package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.BusEvent

private class DownVoteEventHandler(
    private val receiver: WatchlistNewsViewModel
) : (BusEvent.DownVote) -> Unit {
    /**
     * Forwards the bus event to the view model unchanged.
     */
    override fun invoke(p1: BusEvent.DownVote) =
        receiver.handleDownVoteEvent(p1)
}

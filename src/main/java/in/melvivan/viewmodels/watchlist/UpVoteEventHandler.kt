package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.BusEvent

private class UpVoteEventHandler(
    private val receiver: WatchlistNewsViewModel
) : (BusEvent.UpVote) -> Unit {
    /**
     * Forwards the bus event to the view model unchanged.
     */
    override fun invoke(p1: BusEvent.UpVote) =
        receiver.handleUpVoteEvent(p1)
}

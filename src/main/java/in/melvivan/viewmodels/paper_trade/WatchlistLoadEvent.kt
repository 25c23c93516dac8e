/*
 * Stages of a watchlist load, where only the removal and loaded results carry data.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.WatchlistData

sealed class WatchlistLoadEvent {

    object WatchlistLoadStarted : WatchlistLoadEvent()

    object WatchlistLoadCancelled : WatchlistLoadEvent()

    data class WatchlistsRemoved(val removedWatchListData: Set<UserPubData>) : WatchlistLoadEvent()

    /**
     * watchlistData is nullable, so a finished load may carry no data.
     */
    data class WatchlistLoaded(
        val watchlistData: WatchlistData?,
    ) : WatchlistLoadEvent()

    object WatchlistLoadRetry : WatchlistLoadEvent()
}

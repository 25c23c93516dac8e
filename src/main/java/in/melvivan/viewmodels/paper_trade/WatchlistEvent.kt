/*
 * Watchlist actions, most keyed by an integer watchlist id; as data classes, two events with the
 * same fields compare equal.
 */
package `in`.melvivan.viewmodels.paper_trade

sealed class WatchlistEvent {

    data class WatchlistSocketUpdate(
        val socketId: Int,
        val subscribe: Boolean,
    ) : WatchlistEvent()

    data class WatchlistSelected(
        val label: String,
        val primaryWatchList: Boolean,
    ) : WatchlistEvent()

    object WatchlistDialogDismiss : WatchlistEvent()

    /**
     * watchlistId is nullable, so an update may carry no id.
     */
    data class WatchlistIdUpdate(
        val watchlistId: Int?
    ) : WatchlistEvent()

    data class WatchlistAdd(
        val watchListId: Int,
        val name: String,
    ) : WatchlistEvent()

    data class WatchlistRemove(
        val watchListId: Int,
    ) : WatchlistEvent()

    data class WatchlistSelect(
        val watchListId: Int,
        val name: String,
    ) : WatchlistEvent()
}

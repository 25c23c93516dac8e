package `in`.melvivan.viewmodels.paper_trade

/**
 * Several case names repeat those in TradeEvent and WatchlistUiEvent, so refer to them qualified.
 */
sealed class WatchlistEvent {

    data class UpdateSocketStatus(
        val id: Int,
        val subscribe: Boolean,
    ) : WatchlistEvent()

    data class OnWatchlistSelected(
        val label: String,
        val isPrimaryWatchList: Boolean,
    ) : WatchlistEvent()

    object WatchlistDialogDismiss : WatchlistEvent()

    /**
     * A null watchlistId is an allowed payload.
     */
    data class UpdateWatchlistId(
        val watchlistId: Int?
    ) : WatchlistEvent()

    data class AddNewWatchlist(
        val watchListId: Int,
        val name: String,
    ) : WatchlistEvent()

    data class RemoveWatchlist(
        val watchListId: Int,
    ) : WatchlistEvent()

    data class SelectWatchlist(
        val watchListId: Int,
        val name: String,
    ) : WatchlistEvent()
}

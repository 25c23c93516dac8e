package `in`.melvivan.viewmodels.paper_trade

sealed class WatchlistUiEvent {

    object WatchlistDismissed : WatchlistUiEvent()

    object WatchlistDeleteRequested : WatchlistUiEvent()

    object WatchlistCreateRequested : WatchlistUiEvent()

    // The tab bar's watchlist filter and show-watchlist buttons, handled by the watchlist tab.
    object WatchlistSortRequested : WatchlistUiEvent()

    object WatchlistNavigateRequested : WatchlistUiEvent()

    data class WatchlistPremiumUpdate(
        val premiumState: Int
    ) : WatchlistUiEvent()

    /**
     * This is a distinct type from WatchlistEvent.WatchlistSelected, so the two never compare
     * equal.
     */
    data class WatchlistLabelSelected(
        val label: String,
        val primaryWatchList: Boolean,
    ) : WatchlistUiEvent()
}

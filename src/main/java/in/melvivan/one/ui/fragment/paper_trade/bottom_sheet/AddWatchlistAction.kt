package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

/**
 * The sheet dismisses, shows its loader, or adds a watchlist by name.
 */
sealed class AddWatchlistAction : FilterOption {
    object DismissAction : AddWatchlistAction()

    object ShowLoading : AddWatchlistAction()

    data class AddPaperTradeWatchlist(val watchlistName: String) :
        AddWatchlistAction()
}

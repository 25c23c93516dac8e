package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

/**
 * The sheet either dismisses or adds a watchlist by name.
 */
sealed class AddWatchlistAction : FilterOption {
    object DismissAction : AddWatchlistAction()

    data class AddPaperTradeWatchlist protected constructor(val watchlistName: String) :
        AddWatchlistAction()
}

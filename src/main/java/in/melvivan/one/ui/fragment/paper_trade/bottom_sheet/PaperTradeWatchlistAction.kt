/*
 * Outcomes of the paper-trade watchlist picker: a chosen watchlist, or a request to create one.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import `in`.melvivan.data.api.model.WatchlistData

sealed class PaperTradeWatchlistAction : FilterOption {
    data class SelectedWatchList(val watchList: WatchlistData) : PaperTradeWatchlistAction()

    object CreateWatchlistRequested : PaperTradeWatchlistAction()
}

/*
 * A single cancel outcome for the add-to-watchlist sheet, typed as a FilterOption.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed class AddToWatchlistAction : FilterOption {
    object CancelAction : AddToWatchlistAction()
}

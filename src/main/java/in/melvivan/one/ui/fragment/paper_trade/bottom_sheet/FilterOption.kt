/*
 * Sealed marker that the watchlist picker and sheet navigation action classes implement, so one
 * handler can match them all.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed interface FilterOption

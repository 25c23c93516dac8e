/*
 * Two navigation requests from a sheet: close it, or step back.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed class SheetNavigation : FilterOption {
    object Dismiss : SheetNavigation()

    object Back : SheetNavigation()
}

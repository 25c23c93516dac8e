/*
 * Wraps a single integer filter value as a FilterOption variant.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed class FilterChoice : FilterOption {
    data class SelectFilter(val filter: Int) : FilterChoice()
}

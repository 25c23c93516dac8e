/*
 * Lists fixed FilterOption values as singleton objects, so a when over FilterPreset can be
 * exhaustive.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed class FilterPreset : FilterOption {
    object FilterClosed : FilterPreset()
    object FilterPending : FilterPreset()
    object FilterOpen : FilterPreset()
    object FilterAll : FilterPreset()
    object FilterNone : FilterPreset()
}

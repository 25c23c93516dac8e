package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * Events sent when the user selects a filter.
 */
sealed class FilterAction : ActionOrFilterEvent {
    /**
     * filter is a plain Int whose meaning is agreed between sender and receiver.
     */
    data class SelectFilter(val filter: Int) : FilterAction()
}

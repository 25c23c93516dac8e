/*
 * Callbacks for taps on the sort chip, the time chip and the download icon of the performance
 * filters header.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

interface PerformanceFiltersViewHolderActions {
    fun onSortFilterClick()
    fun onTimeFilterClick()
    fun onDownloadClick()
}

/*
 * Hosts either the sort sheet or the date sheet for search, chosen by the SearchFilterType stored
 * in its arguments, and routes the picked value to the matching callback. create writes the type,
 * onCreate reads it back, and init shows the child sheet built with the current selection. Both
 * child sheets report back through deliverFilter, which dispatches on the value's type and then
 * closes the sheet, so callbacks must be registered before the user makes a choice.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import `in`.melvivan.data.util.PostSearchDateFilter
import `in`.melvivan.data.util.PostSearchSortOrder
import `in`.melvivan.data.util.ValueMarker
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment

/**
 * This class is responsible to show all the sheet related to search. Such as search sort filter
 * and time filter.
 */
class SearchBaseBottomSheet : BaseBottomSheetDialogFragment() {

    private var dateFilterAction:((PostSearchDateFilter)->Unit)? = null
    private var sortFilterAction:((PostSearchSortOrder)->Unit)? = null
    private var filterType: SearchFilterType? = null

    private fun showTimeSearchFilter(selectedFilter: PostSearchDateFilter) {
        val timeSheet = DateFilterBottomSheet.create(selectedFilter)
        timeSheet.setUpdateFilter { deliverFilter(it) }
        replaceFragment(tag = SEARCH_DATE_FILTER_TYPE, fragment = timeSheet)
    }

    /**
     * A value that is neither a date filter nor a sort order reaches no callback, but the sheet is
     * dismissed for every delivered value. For example, a picked PAST_WEEK goes only to
     * dateFilterAction, and then the sheet closes.
     */
    private fun deliverFilter(filter: ValueMarker) {
        when (filter) {
            is PostSearchDateFilter -> dateFilterAction?.invoke(filter)
            is PostSearchSortOrder -> sortFilterAction?.invoke(filter)
        }

        dismissSheet()
    }

    private fun showSortSearchFilter(selectedFilter: PostSearchSortOrder) {
        val sortSheet = SearchSortSheet.create(selectedFilter)
        sortSheet.setOnSortSelected { deliverFilter(it) }
        replaceFragment(tag = SEARCH_SORT_FILTER_TYPE, fragment = sortSheet)
    }

    override fun init() {
        // filterType is copied into a local so the smart cast to Sort or Time holds. When onCreate
        // found no type, nothing is shown.
        when (val type = filterType) {
            is SearchFilterType.Sort -> showSortSearchFilter(type.selectedFilter)
            is SearchFilterType.Time -> showTimeSearchFilter(type.selectedFilter)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the sheet was built without create.
        filterType = arguments?.getParcelable(EXTRA_SEARCH_FILTER_TYPE)
    }

    companion object SearchSheetFactory {

        fun create(searchFilterType: SearchFilterType): SearchBaseBottomSheet {
            val fragment = SearchBaseBottomSheet().apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_SEARCH_FILTER_TYPE, searchFilterType)
                arguments = bundle
            }
            return fragment
        }

        private const val EXTRA_SEARCH_FILTER_TYPE = "in`.melvivan.one.ui.fragment.bottom_sheets.SearchBaseBottomSheet.SearchFilterType"
        const val SEARCH_DATE_FILTER_TYPE = "in`.melvivan.one.ui.fragment.bottom_sheets.SearchBaseBottomSheet.SEARCH_DATE_FILTER_TYPE"
        const val SEARCH_SORT_FILTER_TYPE = "in`.melvivan.one.ui.fragment.bottom_sheets.SearchBaseBottomSheet.SEARCH_SORT_FILTER_TYPE"
    }

    fun setDateFilterAction(dateFilterAction: (PostSearchDateFilter) -> Unit) {
        this.dateFilterAction = dateFilterAction
    }

    fun setSortFilterAction(sortFilterAction: (PostSearchSortOrder) -> Unit) {
        this.sortFilterAction = sortFilterAction
    }

}

/*
 * Shows one selectable card per date filter, highlights the card matching the filter passed in at
 * creation, and reports a tapped card's filter through a callback. create stores the current
 * filter in the arguments bundle, onCreate reads it back, and onCreateView binds the five cards
 * against it, so the highlight reflects the filter that was current when the sheet opened. The
 * callback must be set with setUpdateFilter before the user taps for the tap to have any effect.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DateFilterSheetBinding
import `in`.melvivan.data.util.PostSearchDateFilter
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView

class DateFilterBottomSheet : BaseFragment() {

    private lateinit var binding: DateFilterSheetBinding
    /**
     * Falls back to ALL_TIME when there are no arguments or no stored filter; onCreate sets it
     * before onCreateView compares the cards against it.
     */
    private var selectedFilter: PostSearchDateFilter = PostSearchDateFilter.ALL_TIME
    private var updateFilter: ((PostSearchDateFilter) -> Unit)? = null

    private val unselectedTitleStyle = R.style.TextAppearance_Body_Regular
    private val selectedTitleStyle = R.style.TextAppearance_Body_Heavy

    /**
     * A card is selected only when its filter equals selectedFilter, and the five cards are bound
     * to distinct filters, so at most one card is highlighted and gets the heavy title style.
     */
    private fun bindFilterCard(view: SelectableCardView, filter: PostSearchDateFilter) {
        val isFilterSelected = filter == selectedFilter
        view.setSelectedItem(isFilterSelected)
        view.setTitleStyle(if (isFilterSelected) selectedTitleStyle else unselectedTitleStyle)
        view.setOnClickListener { onFilterCardClicked(filter, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            selectedFilter = bundle.getParcelable(SEARCH_DATE_SELECTED_FILTER)
                ?: PostSearchDateFilter.ALL_TIME
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DateFilterSheetBinding.inflate(inflater, container, false)

        bindFilterCard(binding.selectableCardAllTime, PostSearchDateFilter.ALL_TIME)
        bindFilterCard(binding.selectableCardPastYear, PostSearchDateFilter.PAST_YEAR)
        bindFilterCard(binding.selectableCardPastMonth, PostSearchDateFilter.PAST_MONTH)
        bindFilterCard(binding.selectableCardPastWeek, PostSearchDateFilter.PAST_WEEK)
        bindFilterCard(binding.selectableCardPastDay, PostSearchDateFilter.PAST_1_DAY)

        return binding.root
    }

    private fun onFilterCardClicked(
        selectedFilter: PostSearchDateFilter,
        view: View
    ) {
        // Does nothing when no callback has been registered; the tapped filter is passed on
        // unchanged, and the highlighted card is not updated here.
        updateFilter?.invoke(selectedFilter)
    }

    companion object DateFilterSheetFactory {
        fun create(selectedFilter: PostSearchDateFilter): DateFilterBottomSheet {
            val sheet = DateFilterBottomSheet()
            val args = Bundle()
            args.putParcelable(SEARCH_DATE_SELECTED_FILTER, selectedFilter)
            sheet.arguments = args
            return sheet
        }

        private const val SEARCH_DATE_SELECTED_FILTER =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.SEARCH_DATE_SELECTED_FILTER"
    }

    fun setUpdateFilter(updateFilter: (PostSearchDateFilter) -> Unit) {
        this.updateFilter = updateFilter
    }
}

/*
 * Shows four selectable sort cards and reports a tapped card's sort code through a callback. The
 * current code arrives as an argument and is read in onCreate. renderViews, run from
 * onViewCreated, then selects and bolds the card whose code matches it and gives every other card
 * the regular style.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetPtWatchlistSortBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView

class SortScreen : BaseFragment() {

    companion object {
        private const val SORT_ORDER = "in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeSortFragment.SORT_ORDER"

        fun newInstance(sortType: Int): SortScreen {
            val sortFragment = SortScreen()
            val arguments = Bundle()
            arguments.putInt(SORT_ORDER, sortType)
            sortFragment.arguments = arguments
            return sortFragment
        }
    }

    private var sortCallback: ((FilterChoice) -> Unit)? = null
    private var binding: BottomSheetPtWatchlistSortBinding? = null

    /**
     * Bundle.getInt yields 0 when the argument is absent, and no card uses 0, so in that case no
     * card is selected.
     */
    private var sortOrder = 0

    private val regularTitleStyle =
        R.style.TextAppearance_Component_SelectableCard_Title_Regular

    private val boldTitleStyle =
        R.style.TextAppearance_Component_SelectableCard_Title_Bold

    private fun selectSort(sortType: Int) {
        // Nothing happens if no callback has been set; it is read at tap time, so it can be set
        // after the view is built.
        sortCallback?.invoke(FilterChoice.SelectFilter(sortType))
    }

    private fun renderCard(
        cardView: SelectableCardView,
        sortType: Int,
    ) {
        // For example, with sortOrder 3 only the card bound to 3 is selected and bold, and the
        // other three get the regular style.
        val isSelected = sortOrder == sortType
        cardView.setSelectedItem(isSelected)
        cardView.setTitleStyle(if (isSelected) boldTitleStyle else regularTitleStyle)
        // A tap only forwards the code; the selection is not redrawn here, since sortOrder is
        // never changed after onCreate.
        cardView.setOnClickListener { selectSort(sortType) }
    }

    private fun renderViews() {
        binding?.apply {
            renderCard(cardAlphabetical, 2)
            renderCard(cardCustom, 5)
            renderCard(cardGain, 3)
            renderCard(cardLoss, 4)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            sortOrder = args.getInt(SORT_ORDER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetPtWatchlistSortBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
    }

    fun setSortCallback(paperTradeSortBottomSheetActions: (FilterChoice) -> Unit) {
        sortCallback = paperTradeSortBottomSheetActions
    }
}

/*
 * Shows a period picker whose five cards each carry an integer period code, and highlights the
 * card whose code was passed to create. create stores the code in arguments, onCreate reads it
 * into sortOrder, and onViewCreated binds every card against it. A tap sends
 * FilterAction.SelectFilter with that card's code to the callback set through setActionCallback.
 * The fragment itself never moves the highlight after a tap.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BestTabSortBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView
import `in`.melvivan.one.ui.fragment.bottom_sheets.FilterAction

class BestTabFilterFragment : BaseFragment() {

    private var binding: BestTabSortBinding? = null

    private var actionCallback: ((FilterAction) -> Unit)? = null

    /**
     * Stays 0 when no arguments are set; no card uses 0, so in that case no card is highlighted.
     */
    private var sortOrder: Int = 0

    private val regularTitleStyle = R.style.TextAppearance_Component_SelectableCard_Title_Regular
    private val boldTitleStyle = R.style.TextAppearance_Component_SelectableCard_Title_Bold

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sortOrder = it.getInt(SORT_EXTRA_CURRENT_PERIOD)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BestTabSortBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
    }

    /**
     * Marks the card selected and bold only when its code equals sortOrder; for example, sortOrder
     * 3 highlights cardPastMonth and leaves the other four regular.
     */
    private fun bindCard(card: SelectableCardView, period: Int) {
        val isSelected = sortOrder == period
        card.setSelectedItem(isSelected)
        card.setTitleStyle(if (isSelected) boldTitleStyle else regularTitleStyle)
        // The listener captures this card's own code, not sortOrder, so each card always reports
        // the same value.
        card.setOnClickListener { onCardClick(period, it) }
    }

    private fun renderViews() {
        binding?.apply {
            // Period codes run from 5 for the past 24 hours down to 1 for all time. The same codes
            // come in through create and go back out in SelectFilter.
            bindCard(cardPast24Hrs, 5)
            bindCard(cardPastWeek, 4)
            bindCard(cardPastMonth, 3)
            bindCard(cardPastYear, 2)
            bindCard(cardAllTime, 1)
        }
    }

    // --- Handle card click ---
    private fun onCardClick(period: Int, view: View) {
        notifySortSelected(period)
    }

    private fun notifySortSelected(period: Int) {
        // Nothing is sent if no callback has been set, so setActionCallback must be called before
        // the user taps.
        actionCallback?.invoke(FilterAction.SelectFilter(period))
    }

    fun setActionCallback(bestTabFilterActionCallback: (FilterAction) -> Unit) {
        actionCallback = bestTabFilterActionCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment lives on;
        // renderViews does nothing until a new view is inflated.
        binding = null
    }

    companion object {
        private const val SORT_EXTRA_CURRENT_PERIOD = "in.melvivan.one.ui.fragment.bottom_sheets.screens. BestTabFilterFragment.SORT_ORDER"

        /**
         * The period code goes into arguments, which the fragment framework keeps across
         * recreation, so onCreate can read it again.
         */
        fun create(currentPeriod: Int) = BestTabFilterFragment().apply {
            arguments = Bundle().apply {
                putInt(SORT_EXTRA_CURRENT_PERIOD, currentPeriod)
            }
        }
    }
}

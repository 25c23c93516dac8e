/*
 * Shows three selectable cards, one for each CardFiltersType value, and reports which one the user
 * taps. newInstance stores the current filter in the arguments, and onCreate reads it back.
 * onViewCreated then gives the matching card the selected state and a bold title, and the other
 * cards get the regular style. A tap only forwards a SelectedCardFilter event to the handler given
 * through setCardFilterActionCallback; the sheet never changes its own selection or restyles the
 * cards.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentCardFiltersBinding
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CardFilterEvent

@Suppress("detekt:TooManyFunctions")
class CardFiltersBottomSheet : BaseFragment() {

    companion object {
        private const val ARG_CARD_FILTER = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CardFiltersFragment.CARD_FILTER"

        /**
         * Stores the filter as a Parcelable argument so the framework keeps it when the fragment
         * is re-created; onCreate is the only place that reads it.
         */
        fun newInstance(cardFilter: CardFiltersType): CardFiltersBottomSheet {
            val fragment = CardFiltersBottomSheet()
            val args = Bundle()
            args.putParcelable(ARG_CARD_FILTER, cardFilter)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentCardFiltersBinding? = null
    private var cardFilterCallback: ((CardFilterEvent) -> Unit)? = null
    private var selectedFilter: CardFiltersType = CardFiltersType.CARD_VIEW

    /* Style IDs */
    private val mUnSelectedTitleStyleRes = R.style.TextAppearance_Component_SelectableCard_Title_Regular
    private val mSelectedTitleStyleRes = R.style.TextAppearance_Component_SelectableCard_Title_Bold

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.let {
            // If the key is missing, or its value is not a CardFiltersType, the CARD_VIEW default
            // stays in place.
            selectedFilter = (it.getParcelable<Parcelable>(ARG_CARD_FILTER) as? CardFiltersType) ?: selectedFilter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCardFiltersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
    }

    private fun renderViews() {
        // The binding is null before onCreateView, so any call made then skips rendering.
        val binding = binding ?: return

        bindCard(binding.cardCardView, CardFiltersType.CARD_VIEW)
        bindCard(binding.cardCompactView, CardFiltersType.COMPACT_VIEW)
        bindCard(binding.cardSlimView, CardFiltersType.SLIM_VIEW)
    }

    private fun bindCard(cardView: SelectableCardView, cardFiltersType: CardFiltersType) {
        // When selectedFilter is one of the three bound types, exactly one card matches. For
        // example, with COMPACT_VIEW only cardCompactView gets the selected state and the bold
        // title.
        val selected = selectedFilter == cardFiltersType
        cardView.setSelectedItem(selected)
        cardView.setTitleStyle(if (selected) mSelectedTitleStyleRes else mUnSelectedTitleStyleRes)
        // The listener reads the handler at click time, so setCardFilterActionCallback may be
        // called after the view is built. If no handler is set, the tap is dropped.
        cardView.setOnClickListener { onFilterClicked(this, cardFiltersType, it) }
    }

    @Suppress("detekt:UnusedParameter")
    private fun onFilterClicked(fragment: CardFiltersBottomSheet, filterType: CardFiltersType, view: View) {
        dispatchFilter(filterType)
    }

    private fun dispatchFilter(type: CardFiltersType) {
        cardFilterCallback?.invoke(CardFilterEvent.SelectedCardFilter(type))
    }

    fun setCardFilterActionCallback(handler: (CardFilterEvent) -> Unit) {
        cardFilterCallback = handler
    }
}

/*
 * Shows a bottom-sheet screen picked by a BaseFeedBottomSheetScreens route, which create stores as
 * a Parcelable argument and onCreate reads back. Only the card-filters route opens anything: a
 * CardFiltersBottomSheet whose events pass through handleAction to the callback from
 * setCardFilterActionCallback, after which the sheet dismisses.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import android.os.Bundle
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.CardFiltersBottomSheet

class BaseFeedBottomSheet : BaseBottomSheetDialogFragment() {

    companion object Factory {
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BaseFeedBottomSheet.EXTRA_BEGINNING_SCREEN"

        fun create(beginningScreen: BaseFeedBottomSheetScreens): BaseFeedBottomSheet {
            val instance = BaseFeedBottomSheet()
            instance.arguments = Bundle().apply {
                putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
            }
            return instance
        }
    }

    /**
     * Null until onCreate restores it from arguments, and it stays null if the sheet was built
     * without create.
     */
    private var beginningScreen: BaseFeedBottomSheetScreens? = null
    /**
     * Held only in memory and not in arguments; when it is null, card filter events are dropped
     * but the sheet still dismisses.
     */
    private var cardFilterActionCallback: ((CardFilterEvent) -> Unit)? = null

    private val cardFilterSheetTag: String = "CARD_FILTER_BOTTOM_SHEET_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            beginningScreen = it.getParcelable(EXTRA_BEGINNING_SCREEN)
        }
    }

    override fun init() {
        // Copying the mutable property to a local val lets the when smart-cast it; null or any
        // other route opens nothing.
        when (val beginningScreen = beginningScreen) {
            is BaseFeedBottomSheetScreens.CardFilters -> openCardFilters(beginningScreen.cardFilterType)
            else -> return
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openCardFilters(cardFilterType: CardFiltersType) {
        replaceFragment(
            cardFilterSheetTag,
            fragment = CardFiltersBottomSheet.newInstance(cardFilter = cardFilterType).apply {
                setCardFilterActionCallback {
                    handleAction(action = it)
                }
            }
        )
    }

    private fun handleAction(action: FilterEvent) {
        when (action) {
            is CardFilterEvent -> {
                cardFilterActionCallback?.invoke(action)
            }
        }

        // Runs after any action, so a single event from the filter screen closes the whole sheet.
        dismiss()
    }

    fun setCardFilterActionCallback(
        cardFilterActionCallback: (CardFilterEvent) -> Unit
    ) {
        this.cardFilterActionCallback = cardFilterActionCallback
    }
}

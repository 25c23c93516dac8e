/*
 * Shows a bottom sheet whose first screen is chosen from a sealed screen type passed in the
 * arguments. newInstance packs the screen into a Bundle, onCreate reads it back, and init opens
 * the matching child fragment, which for the one-time offer is PremiumOneTimeOfferFragment. An
 * action raised in that child goes to the callback set through setActionCallback, and then the
 * sheet dismisses itself.
 */
package `in`.melvivan.one.ui.fragment.premium.bottom_sheet

import android.os.Bundle
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment

class PremiumBottomSheet : BaseBottomSheetDialogFragment() {
    companion object {
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_BEGINNING_SCREEN"

        /**
         * The screen is passed as a Parcelable argument, so it comes back with the fragment's
         * arguments rather than living only in a field.
         */
        fun newInstance(beginningScreen: PremiumBottomSheetScreen) = PremiumBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
            }
        }
    }

    private var beginningScreen: PremiumBottomSheetScreen? = null
    private var actionCallback: ((PremiumOneTimeOfferAction) -> Unit)? = null
    private val offerTag = "PREMIUM_ONE_TIME_OFFER_TAG"


    private fun openPremiumOneTimeOfferScreen(offerPath: String) {
        replaceFragment(
            tag = offerTag,
            fragment = PremiumOneTimeOfferFragment.newInstance(offerPath)
        ) {
            // forward the offer action to this sheet's callback, then close the sheet
            setActionCallback { action ->
                this@PremiumBottomSheet.actionCallback?.invoke(action)
                // The sheet closes after every forwarded action, even when no callback was set on
                // it.
                dismiss()
            }
        }
    }

    override fun init() {
        // A null screen, from missing arguments, opens nothing.
        beginningScreen?.let {
            when (it) {
                is PremiumBottomSheetScreen.PremiumOneTimeOffer -> {
                    hideContainer()
                    openPremiumOneTimeOfferScreen(it.offerPath)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        beginningScreen = arguments?.getParcelableCompat(
            EXTRA_BEGINNING_SCREEN,
            PremiumBottomSheetScreen::class.java
        )
    }

    fun setActionCallback(premiumOneTimeOfferActionCallback: (PremiumOneTimeOfferAction) -> Unit) {
        this.actionCallback = premiumOneTimeOfferActionCallback
    }
}

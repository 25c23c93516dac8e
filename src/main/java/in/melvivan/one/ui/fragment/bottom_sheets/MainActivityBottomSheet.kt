/*
 * Bottom sheet whose first screen comes from the MainActivityBottomSheetScreens value read from
 * its arguments in onCreate. For Rating it shows RatingFragment: RatingSkipped swaps in
 * AppRatingDialogFragment, and OpenHelpUsImproveFragment swaps in HelpUsImproveFragment with the
 * rating values. Callbacks from all three of these children go through handleSheetEvent, which
 * dismisses the sheet on any event that is not a RatingEvent. For ExitApp it hides the container
 * and content, turns off outside-touch cancel, sets back to be consumed and shows
 * ExitApplicationFragment.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle

import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.ExitApplicationFragment
import `in`.melvivan.one.ui.fragment.HelpUsImproveFragment
import `in`.melvivan.one.ui.fragment.HelpUsImproveScreens
import `in`.melvivan.one.ui.fragment.rating.AppRatingDialogFragment
import `in`.melvivan.one.ui.fragment.rating.RatingFragment

class MainActivityBottomSheet : BaseBottomSheetDialogFragment() {
    override fun init() {
        setExpandOnShow(true)
        // A missing or unmatched beginning screen leaves the sheet without any child fragment.
        when (beginningScreen) {
            MainActivityBottomSheetScreens.Rating -> openRatingScreen()
            MainActivityBottomSheetScreens.ExitApp -> openExitAppScreen()
            else -> {}
        }
    }

    private val ratingTag = "RATING_BOTTOM_SHEET_TAG"

    private var beginningScreen: MainActivityBottomSheetScreens? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extracted =
            arguments?.getParcelable<MainActivityBottomSheetScreens>(EXTRA_BEGINNING_SCREEN)
        // Null when the sheet is created without newInstance, so init opens nothing.
        beginningScreen = extracted
    }

    private fun openPlayStoreRating() {
        val fragment = AppRatingDialogFragment.newInstance()
        fragment.setPlayStoreRatingCallback { event ->
            handleSheetEvent(
                event
            )
        }
        replaceFragment(playStoreRatingTag, fragment = fragment)
    }

    private fun openRatingScreen() {
        val fragment = RatingFragment.newInstance()
        fragment.setRatingActionCallback { actionEvent ->
            handleSheetEvent(actionEvent)
        }
        replaceFragment(ratingTag, fragment = fragment)
    }

    private fun handleSheetEvent(event: RatingSheetEvent) {
        // Only RatingEvent values are routed to a new screen; every other event goes to dismiss().
        when (event) {
            is RatingEvent -> handleSheetAction(event)
            else -> {
                dismiss()
            }
        }
    }

    private fun handleSheetAction(event: RatingEvent) {
        when (event) {
            // Skipping the in-app rating moves on to the AppRatingDialogFragment screen instead of
            // closing the sheet.
            RatingEvent.RatingSkipped -> openPlayStoreRating()
            is RatingEvent.OpenHelpUsImproveFragment -> openHelpUsImprove(
                finalRating = event.finalRating,
                ratingId = event.ratingId,
            )
            // Cancelling closes the whole sheet, not just the rating child.
            RatingEvent.RatingCancelled -> dismiss()
        }
    }

    private val exitAppTag = "EXIT_APP_BOTTOM_SHEET_TAG"

    private fun openExitAppScreen() {
        // The sheet settings below are applied before the child fragment is added.
        hideContainer()
        setContentVisibility(false)
        setCancelOnTouchOutside(false)
        setConsumeBack(true)
        val screen = ExitApplicationFragment.newInstance()
        // With outside-touch cancel turned off above, this child's back callback is what dismisses
        // the sheet.
        screen.setBackCallback {
            dismiss()
        }
        replaceFragment(exitAppTag, fragment = screen)
    }

    private val playStoreRatingTag = "PLAY_STORE_RATING_BOTTOM_SHEET_TAG"

    private val helpUsImproveTag = "HELP_US_IMPROVE_BOTTOM_SHEET_TAG"

    /**
     * Both values may be null and are passed unchanged into HelpUsImproveScreens.RatingScreen.
     */
    private fun openHelpUsImprove(finalRating: Int?, ratingId: Int?) {
        val fragment = HelpUsImproveFragment.newInstance(
            screen = HelpUsImproveScreens.RatingScreen(
                finalRating = finalRating,
                ratingId = ratingId,
            )
        )
        // Shares handleSheetEvent, so a RatingEvent from this child is routed again and any other
        // event dismisses the sheet.
        fragment.setHelpUsImproveActionCallback { handleSheetEvent(it) }
        replaceFragment(helpUsImproveTag, fragment = fragment)
    }

    companion object {
        private const val EXTRA_BEGINNING_SCREEN = "`in`.melvivan.one.ui.main_activity.bottom_sheet.EXTRA_BEGINNING_SCREEN"

        fun newInstance(
            beginningScreen: MainActivityBottomSheetScreens
        ): MainActivityBottomSheet {
            return MainActivityBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
                }
            }
        }
    }
}

package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * Rating events fired from bottom sheets
 */
internal sealed class RatingEvent: RatingSheetEvent {

    /** When rating is cancelled. */
    object RatingCancelled: RatingEvent()

    /** When skipped. */
    object RatingSkipped: RatingEvent()

    /** Help us improve.
     * @property finalRating Final rating selected from the bottom sheet.
     * @property ratingId Rating id.
     */
    data class OpenHelpUsImproveFragment(val finalRating: Int?, val ratingId: Int?): RatingEvent()

}

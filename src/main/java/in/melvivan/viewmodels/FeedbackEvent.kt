package `in`.melvivan.viewmodels

/**
 * The result of sending feedback; a rating's feedback carries the rating id, plain feedback null.
 */
sealed class FeedbackEvent {

    data class FeedbackSuccess(val ratingId: Int?) : FeedbackEvent()
}

package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * Filter events fired from bottom sheets
 */
sealed class FilterEvent(): ActionOrFilterEvent {

    /** Filter by most recent. */
    object RecentFilter: FilterEvent()

    /** Filter by time. */
    object TimeFilter: FilterEvent()

    /** Filter by most likes. */
    object LikesFilter: FilterEvent()

    /** Filter by most comments. */
    object CommentsFilter: FilterEvent()

}

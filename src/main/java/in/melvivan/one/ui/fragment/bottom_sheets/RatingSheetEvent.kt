package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * The prerequisite for all rating sheet events.
 *
 * Allow consumers of bottom sheets to differentiate between event types.
 */
sealed interface RatingSheetEvent

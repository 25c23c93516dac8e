package `in`.melvivan.one.ui.fragment.bottom_sheets

/** Marker for events sent from a bottom sheet. */
sealed interface BottomSheetEvent

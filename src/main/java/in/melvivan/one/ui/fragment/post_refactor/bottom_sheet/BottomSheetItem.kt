package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

/**
 * Sealed, so direct implementations must sit in this package and module.
 */
sealed interface BottomSheetItem

package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

/**
 * The option picked in a filter sheet (FilterScreenBottomSheet), an id of Constants.FilterArrays,
 * with the label and icon its row showed; FeedBottomSheet hands it to the feed's filter callback.
 */
data class FilterOptionSelected(val option: Int, val label: String, val iconResId: Int) : BottomSheetItemBase()

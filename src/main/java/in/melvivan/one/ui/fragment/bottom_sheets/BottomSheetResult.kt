package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * {@link BottomSheetResult.NoSelection} is sent when nothing is selected.
 */
sealed class BottomSheetResult : BottomSheetEvent {
    /**
     * A single shared object, so receivers can match it by identity.
     */
    object NoSelection : BottomSheetResult()
}

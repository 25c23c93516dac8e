package `in`.melvivan.one.ui.fragment

/**
 * Size option for a bottom sheet. Custom allows either dimension to be null.
 */
sealed class BottomSheetSize {
    object Auto: BottomSheetSize()
    object Full: BottomSheetSize()
    data class Custom(val height: Int?, val width: Int?): BottomSheetSize()
}

package `in`.melvivan.one.ui.fragment

/**
 * Size option for a bottom sheet. CUSTOM allows either dimension to be null.
 */
sealed class BottomSheetSize {
    object Auto: BottomSheetSize()
    object Full: BottomSheetSize()
    data class CUSTOM(val height: Int?, val width: Int?): BottomSheetSize()
}

/*
 * Declares a sealed BottomSheetItem base that has no members of its own.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

sealed class BottomSheetItemBase : BottomSheetItem

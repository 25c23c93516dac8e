/*
 * An action whose only effect is closing the host sheet.
 */
package `in`.melvivan.one.ui.fragment.ai.bottom_sheet

sealed class DismissibleBottomSheetAction : BottomSheetAction {

    object Dismiss : DismissibleBottomSheetAction()
}

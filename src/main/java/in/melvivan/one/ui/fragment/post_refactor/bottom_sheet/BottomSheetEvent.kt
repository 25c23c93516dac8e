/*
 * Defines the generic sheet actions, each a stateless singleton that a screen reports as a
 * BottomSheetItem.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

sealed class BottomSheetEvent : BottomSheetItem {
    object CancelEvent : BottomSheetEvent()
    object RetryEvent : BottomSheetEvent()
    object DismissEvent : BottomSheetEvent()
    object RefreshEvent : BottomSheetEvent()
    object SubmitEvent : BottomSheetEvent()
}

/*
 * Enumerates the subscriber-facing sheet actions as BottomSheetItem values; only Pin and
 * DeleteSubscriberPost carry data, and the rest are singletons.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

sealed class SubscriberSheetAction : BottomSheetItem {
    data class Pin(val pinnedStatus: Int) : SubscriberSheetAction()
    object Mute : SubscriberSheetAction()
    data class DeleteSubscriberPost(val deleteMessage: String): SubscriberSheetAction()
    object Unsubscribe : SubscriberSheetAction()
    object Block : SubscriberSheetAction()

}

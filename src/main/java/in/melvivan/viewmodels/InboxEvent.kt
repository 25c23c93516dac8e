/*
 * One inbox event whose fields all default to null or false, letting callers pass any subset.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.UnreadInboxTabInfoData

sealed class InboxEvent {

    data class OnInboxDataFetch(
        val unReadCount: UnreadInboxTabInfoData? = null,
        val inboxType: InboxType? = null,
        val changeNotificationTab: Boolean = false,
    ) : InboxEvent()
}

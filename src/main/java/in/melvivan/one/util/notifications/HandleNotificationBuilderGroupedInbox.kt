/*
 * Builds a grouped inbox notification by forwarding every argument to
 * prepareChatsListActivityNotification, except that the feed item list is reduced to its size; the
 * returned pair is passed back unchanged.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import `in`.melvivan.one.model.FeedItem
import kotlin.jvm.internal.Ref

// Function to handle grouped inbox notifications
suspend fun handleGroupedInboxNotification(
    context: Context,
    groupInboxTitle: String,
    groupInboxBody: String,
    groupNotificationProperties: NotificationProperty,
    finalNoticeType: Int,
    isSocket: Boolean,
    inboxStyle: NotificationCompat.InboxStyle,
    notificationList: List<FeedItem>,
    groupedNoticeTypes: List<Int>?,
    isLoggingEnabled: Boolean
): Pair<Int, NotificationCompat.Builder> {
    // Only the count is used and the items themselves are never read; an empty list passes 0.
    val notificationSize = notificationList.size
    return prepareChatsListActivityNotification(
        context,
        groupInboxTitle,
        groupInboxBody,
        groupNotificationProperties,
        finalNoticeType,
        isSocket,
        inboxStyle,
        notificationSize,
        groupedNoticeTypes = groupedNoticeTypes,
        isLoggingEnabled = isLoggingEnabled,
    )
}

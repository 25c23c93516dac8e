/*
 * Builds the summary inbox-style notification for a group by treating the redirection as a
 * main-activity one. It passes that redirection's bottomNav, tabPosition and chipName, the number
 * of notifications, and the grouped types on to prepareMainActivityNotification.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import `in`.melvivan.one.model.FeedItem
import kotlin.jvm.internal.Ref

internal suspend fun showGroupInboxRedirection(
    context: Context,
    groupInboxTitle: String,
    groupInboxBody: String,
    groupNotificationProperties: NotificationProperty,
    finalNoticeType: Int,
    isSocket: Boolean,
    inboxStyle: NotificationCompat.InboxStyle,
    notificationList: List<FeedItem>,
    thisRun: NotificationRedirection,
    groupedNoticeTypes: List<Int>?,
    isLoggingEnabled: Boolean
): Pair<Int, NotificationCompat.Builder> {
    // The unchecked cast throws ClassCastException if thisRun is any other kind of
    // NotificationRedirection, so callers must only pass a MainActivityRedirection.
    val mainActivityRedirection = thisRun as NotificationRedirection.MainActivityRedirection
    return prepareMainActivityNotification(context,
        groupInboxTitle,
        groupInboxBody,
        groupNotificationProperties,
        finalNoticeType,
        isSocket,
        inboxStyle,
        notificationList.size,
        mainActivityRedirection.bottomNav,
        mainActivityRedirection.tabPosition,
        mainActivityRedirection.chipName,
        groupedNoticeTypes = groupedNoticeTypes,
        isLoggingEnabled = isLoggingEnabled
    )
}

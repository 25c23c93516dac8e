/*
 * Builds a notification that opens post creation: it unpacks a CreatePostActivityRedirection and
 * forwards its viewType and postEntity, together with the other arguments and the feed list's
 * size, to prepareCreatePostActivityNotification.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import `in`.melvivan.one.model.FeedItem
import kotlin.jvm.internal.Ref

// Function to handle notifications that redirect to post creation
suspend fun handleRedirectNotification(
    context: Context,
    groupInboxTitle: String,
    groupInboxBody: String,
    groupNotificationProperties: NotificationProperty,
    finalNoticeType: Int,
    isSocket: Boolean,
    inboxStyle: NotificationCompat.InboxStyle,
    notificationList: List<FeedItem>,
    notificationRedirection: NotificationRedirection,
    groupedNoticeTypes: List<Int>?,
    isLoggingEnabled: Boolean
): Pair<Int, NotificationCompat.Builder> {
    // As in the grouped inbox handler, only the list's size is passed on.
    val notificationSize = notificationList.size
    // The caller must pass a CreatePostActivityRedirection, such as the one in paperTradeGroup;
    // any other subtype makes this cast throw ClassCastException before anything is built.
    val redirection =
        notificationRedirection as NotificationRedirection.CreatePostActivityRedirection

    return prepareCreatePostActivityNotification(
        context,
        groupInboxTitle,
        groupInboxBody,
        groupNotificationProperties,
        finalNoticeType,
        isSocket,
        inboxStyle,
        notificationSize,
        redirection.viewType,
        redirection.postEntity,
        groupedNoticeTypes = groupedNoticeTypes,
        isLoggingEnabled = isLoggingEnabled,
    )
}

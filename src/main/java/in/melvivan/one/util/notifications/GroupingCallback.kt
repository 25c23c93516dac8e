package `in`.melvivan.one.util.notifications

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.model.ChatMessage
import `in`.melvivan.one.model.FeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

/**
 * Invoked once per notification. Default redirections become async builders, while silent (chat)
 * ones on Android N and later are grouped by chat partner. The map sits in a Ref so an instance
 * created here is visible to whoever holds the same Ref.
 */
internal class GroupingCallback(
    private val groupedMap: Ref.ObjectRef<MutableMap<Int, MutableList<FeedItem>>?>,
    private val deferredNotificationBuilderList: MutableList<Deferred<Pair<Int, NotificationCompat.Builder>?>>,
    private val scope: CoroutineScope,
    private val preferences: CacheSharedPreferences,
    private val context: Context,
    private val isSocket: Boolean,
    private val notificationList: List<FeedItem>,
    private val isLoggingEnabled: Boolean
) : (Int, FeedItem, NotificationProperty?) -> Unit {
    override fun invoke(
        notifyId: Int,
        notification: FeedItem,
        notificationProperties: NotificationProperty?
    ) {
        // A notification with no properties, or no individual redirection, is dropped without
        // being shown or grouped.
        val properties = notificationProperties ?: return
        when (properties.individualNotificationRedirection ?: return) {
            IndividualNotificationRedirection.DefaultRedirection -> {
                deferredNotificationBuilderList.add(scope.async {
                    val bigTextStyle = NotificationCompat.BigTextStyle().bigText(notification.headline)
                    prepareAppLinksHandlingActivityNotification(context,
                        notification,
                        properties,
                        isSocket,
                        bigTextStyle,
                        notificationList.size,
                        notifyId,
                        isLoggingEnabled = isLoggingEnabled,
                        messageKey = notification.title
                    )
                })
            }

            IndividualNotificationRedirection.SilentRedirection -> {
                // The map is created only on N and later, so below N it can stay null. It is
                // created before parsing, so on N+ it exists even if this message fails to parse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && groupedMap.element == null) {
                    groupedMap.element = mutableMapOf()
                }
                // The category holds the chat message as JSON; if it doesn't parse, the
                // notification is dropped.
                val chatMessage = AppStringUtils.fromJson(notification.category, ChatMessage::class.java) ?: return
                // Before Android N chat notifications are shown one by one; from N on they are grouped per chat partner.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    deferredNotificationBuilderList.add(scope.async {
                        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(notification.body)
                        prepareAppLinksHandlingActivityNotification(context,
                            notification,
                            properties,
                            isSocket,
                            bigTextStyle,
                            notificationList.size,
                            notifyId,
                            isLoggingEnabled = isLoggingEnabled,
                            messageKey = notification.title
                        )
                    })
                } else {
                    // Groups under the other party: a message the current user sent to 7 goes
                    // under 7, and one received from 5 goes under 5.
                    val key = if (preferences.isCurrentUser(chatMessage.senderId())) chatMessage.recipientId() else chatMessage.senderId()
                    // The non-null assertion relies on the SDK check above having created the map.
                    groupedMap.element!!.getOrPut(key) { mutableListOf() }.add(notification)
                }
            }
        }
    }
}

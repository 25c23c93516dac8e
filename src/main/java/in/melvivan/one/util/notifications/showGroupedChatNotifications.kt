/*
 * Builds one messaging-style notification for one chat-partner entry of the grouped map, using the
 * CHAT type value. It also passes on the number of partners in the map.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.one.model.FeedItem
import kotlin.jvm.internal.Ref

/**
 * The grouped map must already exist, because the non-null assertion throws when its element is
 * still null.
 */
internal suspend fun showGroupedChatNotifications(
    context: Context,
    preferences: CacheSharedPreferences,
    map: Map.Entry<Int, List<FeedItem>>,
    notificationProperty: NotificationProperty,
    isSocket: Boolean,
    groupedMap: Ref.ObjectRef<MutableMap<Int, MutableList<FeedItem>>?>,
    isLoggingEnabled: Boolean,
) = prepareChatDetailMessageStyleNotification(context,
    preferences,
    map.key,
    map.value,
    notificationProperty,
    isSocket,
    NotificationType.CHAT.value,
    groupedMap.element!!.size,
    isLoggingEnabled = isLoggingEnabled,
)

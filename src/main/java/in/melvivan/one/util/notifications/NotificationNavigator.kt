/*
 * Builds Android notifications for feed items and chat messages. Each prepare function picks a
 * notification key, which is the given id or else the notice type. It packs metadata into a Bundle
 * through createNotificationBundle and wraps a destination intent in a PendingIntent whose request
 * code is that key. It then hands both to createNotificationBuilder and returns the key paired
 * with the builder. The same bundle rides along as an intent extra, so the opened screen or
 * broadcast receiver can read it. The chat path builds a MessagingStyle from JSON-encoded messages
 * and adds reply and mark-read broadcast actions.
 */
package `in`.melvivan.one.util.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder

import `in`.melvivan.data.api.model.MessageInfoData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.model.ChatMessage
import `in`.melvivan.one.model.FeedItem
import `in`.melvivan.one.ui.AppLinksHandlingActivity
import `in`.melvivan.one.ui.ChatsActivity
import `in`.melvivan.one.ui.CreatePostActivity
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.data.util.DateUtils2
import `in`.melvivan.one.util.pendingIntentFlags
import `in`.melvivan.one.util.listeners.MarkReadNotificationReceiver
import `in`.melvivan.one.util.listeners.ReplyNotificationReceiver

/**
 * Writes the notification metadata under fixed string keys. The optional keys (message_key,
 * identifier, grouped_notice_type) are only written when non-null, so readers find them absent
 * rather than null. The notified time is stamped when this is called. For example, isSocket=false
 * with noticeType 5 gives notify_type "fcm" and message_notify_type 5.
 */
fun createNotificationBundle(
    notifyKey: Int, isSocket: Boolean, noticeType: Int, messageLabel: String,
    identifier: String? = null, count: Int = 1,
    groupedNoticeTypes: List<Int>? = null,
    messageKey: String? = null
): Bundle {
    val bundle = Bundle()
    bundle.putInt("notify_key", notifyKey)
    if (messageKey != null)
        bundle.putString("message_key", messageKey)
    bundle.putString("notify_type", if(isSocket) "socket" else "fcm")
    bundle.putInt("message_notify_type", noticeType)
    bundle.putString("message_label", messageLabel)
    if (identifier != null)
        bundle.putString("identifier", identifier)
    bundle.putLong("message_notified_time", System.currentTimeMillis())
    bundle.putInt("pending_notification_count", count)
    if (groupedNoticeTypes != null)
        // putIntegerArrayList needs an ArrayList<Int>, so the read-only List is copied into one.
        bundle.putIntegerArrayList("grouped_notice_type", ArrayList(groupedNoticeTypes))
    return bundle
}

/*
 * Extracts bundle data to pending intent and returns it
 */
fun createContentPendingIntent(mContext: Context, route: String?, notifyKey: Int, bundle: Bundle): PendingIntent {
    // The route intent gets only a small args bundle: a fixed parent_screen_name plus the label
    // and identifier when present. The full metadata bundle is attached separately below.
    val args = Bundle()
    args.putString("parent_screen_name", "notification_opened")
    bundle.getStringOrNull("message_label")?.let {
        args.putString("message_label", it)
    }
    bundle.getStringOrNull("identifier")?.let {
        args.putString("identifier", it)
    }
    AppLinksHandlingActivity.createIntentWithRecreate(mContext, route, true, args).run {
        putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE", bundle)
        // Using notifyKey as the request code keeps PendingIntents for different keys apart.
        // FLAG_UPDATE_CURRENT makes a matching PendingIntent with the same key take the newest
        // extras.
        return PendingIntent.getActivity(mContext, notifyKey, this, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
    }
}

/**
 * Turns a single FeedItem into a notification that opens its routeUrl. The item's flags serve as
 * the notice type and, when no id is given, also as the key. Its source becomes the bundle
 * identifier.
 */
suspend fun prepareAppLinksHandlingActivityNotification(mContext: Context, notification: FeedItem, properties: NotificationProperty,
                                                        isSocket: Boolean, style: NotificationCompat.Style?,
                                                        count: Int, notificationId: Int? = null, groupedNoticeTypes: List<Int>? = null,
                                                        isLoggingEnabled: Boolean,
                                                        messageKey: String?): Pair<Int, NotificationCompat.Builder> {
    val notifyKey = notificationId ?: notification.flags //If not passed, takes the type
    // This is true only when the caller gave no explicit id; it is forwarded as the builder's
    // new-notification argument.
    val isNewNotification = notificationId == null
    val bundle = createNotificationBundle(notifyKey, isSocket, notification.flags, properties.notificationLabel,
        notification.source, count, groupedNoticeTypes, messageKey)
    val contentIntent = createContentPendingIntent(mContext, notification.routeUrl, notifyKey, bundle)
    return Pair(notifyKey, createNotificationBuilder(mContext, notification.name, notification.headline, notifyKey,
        properties, contentIntent, isNewNotification, style, bundle, count, notification.timestamp,
        imageUrl = notification.imageUrl, actionUrls = notification.actionUrls, isLoggingEnabled = isLoggingEnabled))
}

/**
 * Builds one conversation notification from a list of chat feed items, walked in list order. It
 * returns null for an empty list, and also when every message was sent by the current user.
 */
suspend fun prepareChatDetailMessageStyleNotification(mContext: Context,
                                                      mCacheSharedPreferences: CacheSharedPreferences,
                                                      notifyKey: Int,
                                                      notificationList: List<FeedItem>,
                                                      properties: NotificationProperty,
                                                      isSocket: Boolean, type: Int,
                                                      mapSize: Int, isLoggingEnabled: Boolean): Pair<Int, NotificationCompat.Builder>? {
    if (notificationList.isEmpty()) return null
    var lastMessage: ChatMessage? = null
    var notificationTitle: String? = null
    var firstFeedItem: FeedItem? = null
    var timestamp = System.currentTimeMillis()

    // The current user becomes the style's own Person, shown with the self label and the cached
    // thumbnail.
    val person = getPerson(mContext, mCacheSharedPreferences.userId, mContext.getString(R.string.label_self_user),
        mCacheSharedPreferences.userThumbUrl)
    val style = NotificationCompat.MessagingStyle(person)
    // Marking the style as a group conversation is what makes the conversation title set below
    // take effect.
    style.isGroupConversation = true
    notificationList.forEachIndexed { i, notification ->
        val message = AppStringUtils.fromJson(notification.category, ChatMessage::class.java)
        val senderId = message.senderId()
        val isSelfMessage = mCacheSharedPreferences.isCurrentUser(senderId)
        if (lastMessage == null && !isSelfMessage) { //Update lastMessage irrespective to any condition, but first encountered user message
            lastMessage = message
            firstFeedItem = notification
        }
        // For msgType 2 the feed item's headline (the message body) is shown. Otherwise the message content is shown, and
        // an empty content falls back to the image label.
        val msgContent = if (message.msgType() == 2) notification.headline else
            message.content().ifEmpty { mContext.getString(R.string.label_chat_image) }
        // Each message line uses the ChatMessage's own time, while the notification timestamp
        // comes from the feed item below.
        val msgTime = message.time().time
        val senderName = if (isSelfMessage) mContext.getString(R.string.label_self_user) else message.senderName()
        val senderThumbUrl = if (isSelfMessage) mCacheSharedPreferences.userThumbUrl else message.senderThumbUrl()
        val userPerson = getPerson(mContext, message.senderId(), senderName, senderThumbUrl)
        style.addMessage(msgContent, msgTime, userPerson)
        // The list is non-empty here, so the last index is always reached and the initial
        // current-time value is always replaced. With 3 items, i == 2 takes the third item's
        // timestamp.
        if (i == notificationList.size - 1)
            timestamp = notification.timestamp
    }
    // This is reached when every message was the user's own; the style built above is then thrown
    // away.
    if (lastMessage == null) return null
    // The title combines the sender name of lastMessage with a plural count of all list entries.
    // For 3 entries, the quantity string is chosen for 3.
    notificationTitle =  mContext.resources.getString(R.string.label_chat_message_count, lastMessage!!.senderName(),
        mContext.resources.getQuantityString(R.plurals.message_chats, notificationList.size, notificationList.size))
    style.setConversationTitle(notificationTitle)
    // This bundle counts the list entries, while the reply bundle and the builder count use
    // mapSize.
    val data1 = createNotificationBundle(notifyKey, isSocket, type, properties.notificationLabel,
        null, notificationList.size)
    val replyLabel = mContext.getString(R.string.label_notification_reply)
    // Text typed into the reply action is returned in the RemoteInput results under
    // "key_text_reply".
    val replyWearableActionBuilder = RemoteInput.Builder("key_text_reply")
        .setLabel(replyLabel)
        .build()
    //Direct Reply
    val replyIntent = Intent(mContext, ReplyNotificationReceiver::class.java)
        .setAction("in.melvivan.one.NOTIFICATION_REPLY")
        .putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE",
            createNotificationBundle(notifyKey, isSocket, type,
                properties.notificationLabel, null, mapSize))
        .putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_MESSAGE_INFO", MessageInfoData.create(lastMessage))
    // The reply and mark-read PendingIntents share request code notifyKey but differ in action and
    // receiver class, so they stay separate intents.
    val replyAction = NotificationCompat.Action.Builder(R.drawable.ic_action_send_24dp,mContext.getString(R.string.label_notification_reply),
        PendingIntent.getBroadcast(mContext, notifyKey, replyIntent, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, true))
    ).addRemoteInput(replyWearableActionBuilder).build()
    val markReadIntent = Intent(mContext, MarkReadNotificationReceiver::class.java)
        .setAction("in.melvivan.one.NOTIFICATION_MARK_READ")
        .putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE", data1)
    val threadId = lastMessage!!.threadId()
    // A key hash is attached only when the thread id is non-empty, and it is made from the thread
    // id's first 8 characters.
    if (threadId.isNotEmpty())
        markReadIntent.putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_KEY_HASH", threadId.substring(0, 8))
    val markAsReadAction = NotificationCompat.Action.Builder(0,mContext.getString(R.string.label_notification_mark_read),
        PendingIntent.getBroadcast(mContext, notifyKey, markReadIntent, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, true))
    ).build()
    // Tapping the notification opens the route of the first non-self item, the same item
    // lastMessage came from.
    val openInAppIntent = createContentPendingIntent(mContext, firstFeedItem?.routeUrl, notifyKey, data1)

    // The new-notification argument is always false here, the body is lastMessage's content, and
    // both actions are attached.
    return Pair(notifyKey, createNotificationBuilder(mContext, notificationTitle, lastMessage!!.content(), notifyKey,
        properties, openInAppIntent, false, style, data1, mapSize, timestamp, actions = arrayOf(replyAction, markAsReadAction), isLoggingEnabled = isLoggingEnabled))
}

/**
 * Builds a notification that opens ChatsActivity. The key is the notification id if given, else
 * the notice type.
 */
suspend fun prepareChatsListActivityNotification(mContext: Context, title: String, body: String,
                                                 properties: NotificationProperty,
                                                 noticeType: Int, isSocket: Boolean,
                                                 style: NotificationCompat.Style?, count: Int, notificationId: Int? = null,
                                                 imageUrl: String?= null, actionUrl: String?=null, iconUrl: String?=null,
                                                 groupedNoticeTypes: List<Int>? = null, isLoggingEnabled: Boolean): Pair<Int, NotificationCompat.Builder> {
    val openInAppImage = notificationId ?: noticeType
    val data1 = createNotificationBundle(openInAppImage, isSocket, noticeType, properties.notificationLabel,
        null, count, groupedNoticeTypes)
    // The value 200 is passed through to ChatsActivity.newIntent as given.
    val resultIntent: Intent = ChatsActivity.newIntent(mContext, 200)
    resultIntent.putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE", data1)
    val stackBuilder = TaskStackBuilder.create(mContext)
    // MainActivity's parent chain and then ChatsActivity with its own parents are stacked, so
    // navigating back from the opened chat list goes through the app's screens.
    stackBuilder.addParentStack(MainActivity::class.java)
    stackBuilder.addNextIntentWithParentStack(resultIntent)
    // The back-stack PendingIntent uses the same key as its request code, so a later call with the
    // same key updates it.
    val resultPendingIntent = stackBuilder.getPendingIntent(openInAppImage, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))

    // No timestamp is passed here, so the builder's default applies.
    return Pair(openInAppImage, createNotificationBuilder(mContext, title, body, openInAppImage, properties,
        resultPendingIntent, notificationId == null, style, data1, count, imageUrl = imageUrl, actionUrls = actionUrl, iconUrl = iconUrl, isLoggingEnabled = isLoggingEnabled))
}

/**
 * Same flow as the chats variant, but the final screen is a simple-post CreatePostActivity built
 * from viewType and postEntity.
 */
suspend fun prepareCreatePostActivityNotification(mContext: Context, title: String, body: String,
                                                 properties: NotificationProperty, noticeType: Int,
                                                  isSocket: Boolean, style: NotificationCompat.Style?, count: Int,
                                                  viewType: Int, postEntity: Int, notificationId: Int? = null,
                                                  imageUrl: String?= null, actionUrl: String?=null, iconUrl: String?=null,
                                                  groupedNoticeTypes: List<Int>? = null, isLoggingEnabled: Boolean): Pair<Int, NotificationCompat.Builder> {
    val openInAppImage = notificationId ?: noticeType
    val data1 = createNotificationBundle(openInAppImage, isSocket, noticeType, properties.notificationLabel,
        null, count, groupedNoticeTypes)
    val resultIntent: Intent = CreatePostActivity.buildSimplePostIntent(mContext, viewType, postEntity, null)
    resultIntent.putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE", data1)
    val stackBuilder = TaskStackBuilder.create(mContext)
    stackBuilder.addParentStack(MainActivity::class.java)
    stackBuilder.addNextIntentWithParentStack(resultIntent)
    // The request code is again the notification key, so each key keeps one back-stack
    // PendingIntent.
    val resultPendingIntent = stackBuilder.getPendingIntent(openInAppImage, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))

    return Pair(openInAppImage, createNotificationBuilder(mContext, title, body, openInAppImage, properties,
        resultPendingIntent, notificationId == null, style, data1, count, imageUrl = imageUrl, actionUrls = actionUrl, iconUrl = iconUrl, isLoggingEnabled = isLoggingEnabled))
}

/**
 * Builds a notification that opens MainActivity on the given bottom nav, tab and chip. Unlike the
 * other variants, it forwards the identifier into the bundle and passes a caller-given timestamp.
 */
suspend fun prepareMainActivityNotification(mContext: Context, title: String, body: String,
                                            properties: NotificationProperty, noticeType: Int,
                                            isSocket: Boolean, style: NotificationCompat.Style?, count: Int,
                                            bottomNav: Int, tabPosition: Int?, chipName: String?, notificationId: Int? = null,
                                            identifier: String?=null, timestamp: Long?=null,
                                            imageUrl: String?= null, actionUrl: String?=null, iconUrl: String?=null,
                                            groupedNoticeTypes: List<Int>? = null, isLoggingEnabled: Boolean): Pair<Int, NotificationCompat.Builder> {
    val openInAppImage = notificationId ?: noticeType
    val data1 = createNotificationBundle(openInAppImage, isSocket, noticeType, properties.notificationLabel,
        identifier, count, groupedNoticeTypes)
    val resultIntent = MainActivity.createIntentWithExtras(mContext, bottomNav, tabPosition, chipName, false)
    resultIntent.putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE", data1)
    val stackBuilder = TaskStackBuilder.create(mContext)
    // Only the single MainActivity intent is stacked here, with no parent chain added.
    stackBuilder.addNextIntent(resultIntent)
    val resultPendingIntent = stackBuilder.getPendingIntent(openInAppImage, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))

    // The new-notification argument is true only when no notificationId was supplied; a null
    // timestamp is passed through unchanged.
    return Pair(openInAppImage, createNotificationBuilder(mContext, title, body, openInAppImage, properties, resultPendingIntent, notificationId == null, style,
        data1, count, timestamp, imageUrl = imageUrl, actionUrls = actionUrl, iconUrl = iconUrl, isLoggingEnabled = isLoggingEnabled))
}

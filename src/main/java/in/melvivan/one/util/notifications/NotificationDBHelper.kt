/*
 * Receives notifications from sockets and push messages, stores each one through
 * GetNotificationsUseCase, runs the side effects configured for its type, then shows it in the
 * tray and sends analytics. insertNotification is the entry point. Under a lock on this instance
 * it derives a dedup key, rewrites the route for the two market types, marks repeated chat threads
 * as duplicates and fills an analytics Bundle. Once the insert reports status 700,
 * handleNotification passes every postBuildAction to dispatchAction, which routes it to the chat,
 * inbox, post, group-meta and event-bus helpers. For version 1 items it then loads unread records
 * and passes them to showNotifications. Every Rx subscription goes into the one
 * CompositeDisposable created in init.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.query.GetChatReactionUseCase
import app.query.GetInboxMessageUseCase
import app.query.GetNotificationsUseCase
import app.query.InsertNewMessageUseCase
import app.query.UnReadChatMessageUseCase
import app.query.GetRecentChatMessageUseCase
import app.query.CommentsCountUseCase
import `in`.melvivan.data.BottomNavBadgeEvent
import `in`.melvivan.data.ChatInsertedEvent
import `in`.melvivan.data.ChatListUpdateEvent
import `in`.melvivan.data.ChatPayloadEvent
import `in`.melvivan.data.ChatRefreshRequestEvent
import `in`.melvivan.data.CommunityPostUpdateEvent
import `in`.melvivan.data.CreateCommentEvent
import `in`.melvivan.data.DeviceUnsecuredEvent
import `in`.melvivan.data.GroupMetaUpdateEvent
import `in`.melvivan.data.PostRefreshEvent
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChatData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.FrontPageApplication
import `in`.melvivan.one.model.ChatMessage
import `in`.melvivan.one.model.FeedItem
import `in`.melvivan.one.model.Group2
import `in`.melvivan.one.model.Listing
import `in`.melvivan.one.model.Message
import `in`.melvivan.one.model.Post2
import `in`.melvivan.one.util.BundleJsonUtils
import `in`.melvivan.one.util.ToastHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * All collaborators are injected through the constructor, and the only mutable field is
 * disposables, which every asynchronous call in the class appends to.
 */
class NotificationDBHelper(private val mContext: Context,
                           private val mAnalyticsTracker: AnalyticsTracker,
                           private val mRemoteConfigManager: RemoteConfigManager,
                           private val mGetNotificationsUseCase: GetNotificationsUseCase,
                           private val mCacheSharedPreferences: CacheSharedPreferences,
                           private val mToastHandler: ToastHelper,
                           private val mGetInboxMessageUseCase: GetInboxMessageUseCase,
                           private val mRxEventBus: RxBus,
                           private val mGetChatReactionUseCase: GetChatReactionUseCase,
                           private val mCommentsCountUseCase: CommentsCountUseCase,
                           private val mGetRecentChatMessageUseCase: GetRecentChatMessageUseCase,
                           private val mInsertNewMessageUseCase: InsertNewMessageUseCase,
                           private val mUnReadChatMessageUseCase: UnReadChatMessageUseCase) {
    /**
     * Nullable so that resetDisposables can replace it. Call sites use ?. or !!, so they depend on
     * init having filled it.
     */
    private var disposables: CompositeDisposable? = null

    init {
        // Runs before any method can subscribe, so the !! dereferences in the chat handlers find a
        // container.
        resetDisposables()
    }

    /**
     * The badge event is published before parsing and even when the payload does not parse. A null
     * Message skips the insert without logging. buildInboxMessage runs on the caller's thread.
     * Through triggerNotificationLogging that is the main thread, because that stream is observed
     * there.
     */
    private fun checkAndInsertInboxTable(feedItem: FeedItem) {
        sendBottomNavBadge()
        val message = buildInboxMessage(feedItem)
        message?.let { msg ->
            disposables?.add(mGetInboxMessageUseCase.loadAccount(msg)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.info("Inbox message inserted")
                }, {
                    Logger.info("Error in inserting inbox message")
                }))
        }
    }

    /**
     * Acts only on posts written by someone other than the current user. It adds 1 to the comment
     * count of originalPostId in the background and publishes PostRefreshEvent at once without
     * waiting for that update. Own posts and payloads that do not parse produce nothing.
     */
    private fun checkPostCommentInsertStatus(feedItem: FeedItem) {
        val post = AppStringUtils.fromJson(feedItem.category, Post2::class.java)
        post?.let {
            if (post.authorId != mCacheSharedPreferences.getUserId()) {
                disposables?.add(mCommentsCountUseCase.load(CommentsCountUseCase.TrackRequest(
                    post.originalPostId,
                    1))
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        Logger.info("Comment count updated")
                    }, {
                        Logger.info("Error in updating comments count")
                    }))
                mRxEventBus.publish(PostRefreshEvent(it.pubId,
                    it.originalPostId,
                    it.type,
                    PostData.fromRecord(it),
                    false))
            }
        }
    }

    /**
     * Returns null when the category is not a Listing. Any status other than 0 builds the message
     * from the listing and stores the listing re-serialized as JSON. Status 0 stores the raw
     * category string instead and numbers the message itself.
     */
    private fun buildInboxMessage(feedItem: FeedItem): Message? {
        val listing = AppStringUtils.fromJson(feedItem.category, Listing::class.java)
        var message: Message? = null
        listing?.let {
            message = if (listing.getStatus() != 0) {
                Message.fromSender(listing,
                    mCacheSharedPreferences.getUserId(),
                    "",
                    feedItem.headline,
                    feedItem.flags,
                    AppStringUtils.createGson().toJson(listing),
                    feedItem.routeUrl)
            } else {
                // A synchronous count on the caller's thread. The new message id is that count
                // plus 1, so with 41 stored rows the message gets id 42.
                val prevCount = mGetInboxMessageUseCase.countAccounts()
                Logger.info("Top inbox message id: %d", prevCount)
                Message.create((prevCount + 1),
                    mCacheSharedPreferences.getUserId(),
                    "",
                    feedItem.headline,
                    feedItem.flags,
                    feedItem.category,
                    feedItem.routeUrl)
            }
        }
        return message
    }

    /**
     * Always returns 8 characters. COMMENT hashes originalPostId, or the type number when the
     * payload does not parse. CHAT takes the thread id unhashed, so that id must have at least 8
     * characters or substring throws. Every other type hashes only its type number, so all of them
     * share one key per type.
     */
    private fun buildKey(feedItemType: Int, payload: String): String {
        val key = if (feedItemType == NotificationType.COMMENT.value) {
            val post = AppStringUtils.fromJson(payload, Post2::class.java)
            NumberUtils.getSHA1Hash(post?.originalPostId ?: feedItemType).substring(0, 8)
        } else if (feedItemType == NotificationType.CHAT.value) {
            val message = AppStringUtils.fromJson(payload, ChatMessage::class.java)
            message?.threadId()?.substring(0, 8) ?: NumberUtils.getSHA1Hash(feedItemType).substring(0, 8)
        } else {
            NumberUtils.getSHA1Hash(feedItemType).substring(0, 8)
        }
        return key
    }

    /**
     * Returns the leading whole number of the second path segment. For a path /indices/42-nifty
     * the segment is 42-nifty and the result is 42. A segment like 42abc gives null, because no
     * word boundary follows the digits. A segment like abc also gives null.
     */
    private fun parseRouteId(routeUrl: String): Int? {
        val params = Uri.parse(routeUrl)
        val urlSegments = ArrayList(params.pathSegments)
        var actionPath = ""
        val size = urlSegments.size
        // Index 1 exists only when there are at least two segments. Otherwise the pattern has
        // nothing to match and the method returns null.
        if (1 <= size - 1) {
            actionPath = ArrayList(params.pathSegments)[1]
        }
        var routeId: Int? = null
        val p = Pattern.compile("(\\b\\d+\\b)(.*)")
        val m = p.matcher(actionPath)
        // matches() must cover the whole segment. The trailing (.*) allows any text after the
        // number, as long as a word boundary follows the digits.
        if (m.matches() && m.group(1) != null) {
            routeId = NumberUtils.parseIntOrNull(m.group(1))
        }
        return routeId
    }

    /**
     * The revision query runs before any filtering, even for reactions and the user's own
     * messages. When it equals feedItem.position, the message is inserted and
     * ChatInsertedEvent(false) is published after the insert. Any other value publishes
     * ChatInsertedEvent(true) at once, with no insert. For example, position 5 with query result 5
     * inserts, while result 4 only publishes.
     */
    private fun handleChatMessageInsertion(feedItem: FeedItem) {
        val message = AppStringUtils.fromJson(feedItem.category, ChatMessage::class.java)
        if (message != null) {
            val viewerCount = mGetRecentChatMessageUseCase.queryRevision(GetRecentChatMessageUseCase.StatusParams(message.threadId()))
            // Type 2 messages go to the reaction path before the sender check, so reactions by the
            // current user are still applied.
            if (message.msgType() == 2) {
                handleChatReactions(message)
                return
            }
            // The user's own messages stop here, so they neither change the unread count nor raise
            // events.
            if (message.senderId() == mCacheSharedPreferences.getUserId()) return
            if (viewerCount == feedItem.position) {
                disposables!!.add(mInsertNewMessageUseCase.loadInvoices(InsertNewMessageUseCase.InvoiceRequest(message))
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        Logger.info("Notification payload chat message inserted")
                        mRxEventBus.publish(ChatInsertedEvent(message, false))
                    }, {
                        Logger.info("Error in inserting notification chat message")
                    }))
            } else {
                mRxEventBus.publish(ChatInsertedEvent(message, true))
            }
            // bump unread count
            disposables!!.add(mUnReadChatMessageUseCase.fetch(UnReadChatMessageUseCase.SessionRequest(message.threadId(), message))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.info("Unread chat message updated")
                    // The refresh request is published only after the unread update succeeds. A
                    // failure just logs.
                    mRxEventBus.publish(ChatRefreshRequestEvent(message.threadId(), true))
                }, {
                    Logger.info("Error in updating chat message")
                }))
            // Checked without waiting for either background call, so this event may be published
            // before the insert or unread update finishes.
            if (viewerCount == -1) {
                mRxEventBus.publish(ChatPayloadEvent())
            }
        }
    }

    /**
     * refresh may return null, in which case nothing is subscribed. Success is ignored and
     * failures are only logged.
     */
    private fun handleChatReactions(message: ChatMessage) {
        val updates = mGetChatReactionUseCase.refresh(message)
        updates?.let {
            disposables!!.add(updates.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { throwable -> Logger.error(throwable, "Error in fetching Notifications from Db") }))
        }
    }

    /**
     * Stores nothing. For messages from other users it publishes the list entry and a refresh
     * request for the thread, in that order.
     */
    private fun handleChatListUpdate(feedItem: FeedItem) {
        val message = AppStringUtils.fromJson(feedItem.category, ChatMessage::class.java)
        if (message != null) {
            if (message.senderId() == mCacheSharedPreferences.getUserId()) return
            mRxEventBus.publish(ChatListUpdateEvent(ChatData.fromMessage(message)))
            mRxEventBus.publish(ChatRefreshRequestEvent(message.threadId(), true))
        }
    }

    /**
     * Exactly one branch runs per action. Singleton actions are compared by reference and
     * PostRxEvent by type. An action that matches no branch does nothing.
     */
    private fun dispatchAction(postNotificationBuilderAction: PostNotificationBuilderAction,
                               feedItem: FeedItem) {
        // An item with fetchPl 1 suppresses every action, including the bare event publishes.
        if (feedItem.fetchPl == 1) {
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionShare) {
            handleChatMessageInsertion(feedItem)
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionOpen) {
            handleChatListUpdate(feedItem)
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionDismiss) {
            checkAndInsertInboxTable(feedItem)
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionTrack) {
            checkPostCommentInsertStatus(feedItem)
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionUpdate) {
            // The preference is written before the event is published, so subscribers that read it
            // see the new value.
            mCacheSharedPreferences.setDeviceSecured(false)
            mRxEventBus.publish(DeviceUnsecuredEvent())
            return
        }
        // PostRxEvent carries its own event, so it is matched with is rather than by identity, and
        // its payload is republished unchanged.
        if (postNotificationBuilderAction is PostNotificationBuilderAction.PostRxEvent) {
            mRxEventBus.publish(postNotificationBuilderAction.event)
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionRefresh) {
            sendBottomNavBadge()
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionSkip) {
            // Same inbox path as PostActionDismiss, with CreateCommentEvent published afterwards
            // and not waiting for the inbox insert.
            checkAndInsertInboxTable(feedItem)
            mRxEventBus.publish(CreateCommentEvent())
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionReset) {
            handlePostUpdate(feedItem)
            return
        }
        if (postNotificationBuilderAction === PostNotificationBuilderAction.PostActionClear) {
            updateListingGroupMeta(feedItem)
        }
    }

    /**
     * Reached only through dispatchAction, so the fetchPl passed into PostData is never 1 here.
     * The follow state of the author is read from preferences at publish time. Posts by the
     * current user are not published.
     */
    private fun handlePostUpdate(feedItem: FeedItem) {
        val post = AppStringUtils.fromJson(feedItem.category, Post2::class.java)
        if (post != null) {
            if (post.authorId != mCacheSharedPreferences.getUserId()) {
                mRxEventBus.publish(CommunityPostUpdateEvent(post.pubId, post.originalPostId, post.type, PostData.fromRecordWithIds(post, feedItem.fetchPl, mCacheSharedPreferences.isFollowingUser(post.authorId)), false))
            }
        }
    }

    /**
     * Replaces the container only when there is none or it is disposed. A disposed
     * CompositeDisposable disposes anything added to it at once, so reusing it would cancel new
     * work.
     */
    private fun resetDisposables() {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    /**
     * Publishes fixed values. Nothing here counts unread items.
     */
    private fun sendBottomNavBadge() {
        mRxEventBus.publish(BottomNavBadgeEvent(3,
            1,
            true))
    }

    /**
     * Shows nothing when the query returns no unread records. The same type list used for the
     * query is passed on to showNotifications.
     */
    private fun showTrayNotification(feedItem: FeedItem,
                                     isSocket: Boolean,
                                     type: NotificationType,
                                     properties: NotificationProperty,
                                     isLoggingEnabled: Boolean) {
        val groupProperties = properties.groupProperties
        // A grouped type queries all types listed for its group. An ungrouped one queries only
        // this item's flags.
        val feedItemTypes = groupProperties?.groupNoticeTypes?.toList() ?: listOf(feedItem.flags)
        disposables?.add(mGetNotificationsUseCase.getNotificationsByIds(GetNotificationsUseCase.Builder(*feedItemTypes.toTypedArray()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ unreadNotifications ->
                Logger.info("Fetching unread notifications from Db")
                if (!unreadNotifications.isEmpty()) showNotifications(mContext,
                    unreadNotifications,
                    isSocket,
                    mCacheSharedPreferences,
                    type,
                    properties,
                    feedItemTypes,
                    isLoggingEnabled)
            }, { throwable -> Logger.error(throwable, "Error in fetching Notifications from Db") }))
    }

    /**
     * Null properties does nothing. Actions run before the tray checks and regardless of version
     * or skipShowTray. The tray path needs version 1 and no skip. With isShowSingleNotification,
     * checkNotificationStatus must complete first. If it fails, the error is logged and no tray
     * notification is shown.
     */
    private fun handleNotification(feedItem: FeedItem,
                                   isSocket: Boolean,
                                   type: NotificationType,
                                   properties: NotificationProperty?,
                                   isLoggingEnabled: Boolean,
                                   skipShowTray: Boolean) {
        if (properties != null) {
            if (properties.postBuildActions != null) {
                for (event in properties.postBuildActions!!) {
                    dispatchAction(event, feedItem)
                }
            }
            if (feedItem.version == 1) {
                if (!skipShowTray) {
                    if (properties.isShowSingleNotification) {
                        disposables?.add(mGetNotificationsUseCase.checkNotificationStatus(GetNotificationsUseCase.Builder(feedItem))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                showTrayNotification(feedItem,
                                    isSocket,
                                    type,
                                    properties,
                                    isLoggingEnabled)
                            },
                                { throwable ->
                                    Logger.error(throwable,
                                        "Error in delete extra single notifications")
                                }))
                    } else {
                        showTrayNotification(feedItem, isSocket, type, properties, isLoggingEnabled)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the payload is not a Listing or no group is cached under listing.order.
     * Otherwise it replaces that entry with Group2.withMemberCount(group, listing.version), writes
     * the whole map back to preferences, and only then publishes GroupMetaUpdateEvent.
     */
    private fun updateListingGroupMeta(feedItem: FeedItem) {
        val listing = AppStringUtils.fromJson(feedItem.category, Listing::class.java)
        listing?.let {
            val hashMap = mCacheSharedPreferences.getUserPubMetaMap()
            val group = hashMap[listing.order]
            group?.let {
                val entry = Group2.withMemberCount(group, listing.version)
                hashMap[listing.order] = entry
                mCacheSharedPreferences.setUserPubMetaMap(hashMap)
                mRxEventBus.publish(GroupMetaUpdateEvent(listing.order, listing.version))
            }
        }
    }


    /**
     * For non-socket calls, originalPriority, deliveredPriority and sentTime must be non-null,
     * because they are dereferenced with !! inside the lock and would throw there. socketId,
     * socketLabel, messageId and collapseKey are used only for the analytics bundle.
     */
    fun insertNotification(notification: FeedItem,
                           isSocket: Boolean,
                           socketId: String?,
                           socketLabel: String?,
                           messageId: String?,
                           originalPriority: Int?,
                           deliveredPriority: Int?,
                           collapseKey: String?,
                           sentTime: Long?) {
        // Runs before the lock, so this message appears even when the rest of the call is waiting
        // on another insert.
        if (mCacheSharedPreferences.isGhostUser) {
            mToastHandler.showSnackbarAsync(if (isSocket) "Socket Notification" else "FCM Notification")
        }
        // The lock covers key derivation, bundle building and the subscribe call only. The insert
        // callbacks run later on the io scheduler, outside the lock.
        synchronized(this) {
            var skipShowNotificationInTray = false
            val messageBundle = Bundle()
            val key: String
            var duplicate = 0
            val feedItemPayload: FeedItem
            val feedItemType = notification.flags
            val feedItemPayloadStr = notification.category
            // Uses the incoming flags and category, so the route rewrite below never changes the
            // key.
            key = buildKey(feedItemType, feedItemPayloadStr)
            val feedItem = notification
            val type = NotificationUtilsV2.fromValue(feedItem.flags)
            val properties = createProperties(type)
            // The route becomes the global-indices base plus the parsed id. For example, a second
            // segment of 42 appends /42, and with no id the bare base route is used. The FII-DII
            // branch below follows the same rule with its own base.
            if (feedItemType == NotificationType.MARKET_SGX_LEVEL.value) {
                val routeUrl = feedItem.routeUrl
                val routeId = parseRouteId(routeUrl)
                val route =
                    if (routeId != null) "https://app.example/global-indices/" + routeId else "https://app.example/global-indices"
                feedItemPayload = FeedItem.create(feedItem, route)
            } else if (feedItemType == NotificationType.MARKET_FII_DII_DATA.value) {
                val routeUrl = feedItem.routeUrl
                val routeId = parseRouteId(routeUrl)
                val route =
                    if (routeId != null) "https://app.example/fii-dii/" + routeId else "https://app.example/fii-dii"
                feedItemPayload = FeedItem.create(feedItem, route)
            } else if (feedItemType == NotificationType.CHAT.value) {
                feedItemPayload = feedItem
                // When the application's tags already contain this thread key, the record is
                // stored with duplicate 1 and the tray step is skipped. The actions still run in
                // handleNotification.
                if (mContext.applicationContext is FrontPageApplication) {
                    val app = mContext.applicationContext as FrontPageApplication
                    if (app.tags.contains(key)) {
                        skipShowNotificationInTray = true
                        duplicate = 1
                    }
                }
            } else {
                feedItemPayload = feedItem
            }
            if (isSocket) {
                messageBundle.putString("socket_id",
                    if (TextUtils.isEmpty(socketId)) "undefined" else socketId)
                messageBundle.putString("notify_type", socketLabel)
            } else {
                messageBundle.putString("notify_type", "fcm")
                messageBundle.putString("fcm_message_id", messageId)
                messageBundle.putInt("fcm_original_priority", originalPriority!!)
                messageBundle.putInt("fcm_delivered_priority", deliveredPriority!!)
                if (!TextUtils.isEmpty(collapseKey)) {
                    messageBundle.putString("collapse_key", collapseKey)
                }
                messageBundle.putLong("fcm_sent_time", sentTime!!)
            }
            // The message fields come from the rewritten payload. The received time is the local
            // clock when the bundle is built.
            messageBundle.putString("message_key", feedItemPayload.title)
            messageBundle.putInt("message_notify_type", feedItemPayload.flags)
            // add message label
            messageBundle.putString("message_label", properties?.notificationLabel)
            // add message identifier
            val identifier = feedItemPayload.source
            identifier?.let {
                messageBundle.putString("identifier", identifier)
            }
            // add message sent time
            messageBundle.putLong("message_sent_time", feedItemPayload.timestamp)
            // add message received time
            messageBundle.putLong("message_received_time", System.currentTimeMillis())
            // The key and duplicate flag computed above are stored with the record. Only the
            // returned status decides whether the notification is handled.
            disposables?.add(mGetNotificationsUseCase.insertNotificationRecord(GetNotificationsUseCase.Builder(feedItemPayload, key, 1, duplicate))
                .subscribeOn(Schedulers.io())
                .subscribe({ statusInfo ->
                    // add show_in_tray
                    messageBundle.putInt("show_in_tray", feedItemPayload.version)
                    // Status 700 is the only outcome that runs actions, shows the tray and
                    // recounts the badge. Any other status adds error fields, marks displayed 0
                    // and sets discard type 11 for sockets or 12 for push.
                    if (statusInfo.id == 700) {
                        handleNotification(feedItemPayload,
                            isSocket,
                            type,
                            properties,
                            false,
                            skipShowNotificationInTray)
                        // Recounts the badge after handleNotification returns. It runs even when
                        // the tray step was skipped.
                        NotificationUtilsV2.observeBadgeCount(mContext, mGetNotificationsUseCase)
                        // add displayed
                        messageBundle.putInt("displayed",
                            1)

                        // The second event is sent only when this remote flag is on and only on
                        // success.
                        if (mRemoteConfigManager.isConfigEnabled("enable_notification_received_analytics_event")) {
                            mAnalyticsTracker.trackAmplitudeEvent(AnalyticsData.AmplitudeEvent.ofNameAndBundle("notification_received",
                                messageBundle))
                        }
                    } else {
                        // add error_type
                        messageBundle.putInt("error_type",
                            701)
                        messageBundle.putString("error_reason", "DB Insert Failure")
                        // add displayed
                        messageBundle.putInt("displayed",
                            0)
                        // add discard type
                        if (isSocket) {
                            messageBundle.putInt("discard_type",
                                11)
                        } else {
                            messageBundle.putInt("discard_type",
                                12)
                        }
                    }
                    // Sent for every returned status, after the branch has added its fields, so
                    // the bundle reflects the final outcome.
                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("notification_received",
                        messageBundle),
                        AnalyticsData.AnalyticsEvent.ofNonInteraction("notification",
                            "notification_received",
                            BundleJsonUtils.toJsonString(messageBundle),
                            true))
                }, { throwable ->
                    // add truncated throwable
                    val throwableError = ErrorUtils.toErrorInfo(throwable)
                    // Keeps at most the first 20 characters. A 35-character message is cut to
                    // characters 0 through 19, while one of 20 or fewer is kept whole.
                    val throwableMessage =
                        if (throwableError.message.length > 20) throwableError.message.substring(0,
                            20) else throwableError.message
                    messageBundle.putString("throwable_message", throwableMessage)
                    // add displayed
                    messageBundle.putInt("displayed",
                        0)
                    // Failures send the same event name as a returned status, so failed inserts
                    // and errors can be compared in one stream.
                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("notification_received",
                        messageBundle),
                        AnalyticsData.AnalyticsEvent.ofNonInteraction("notification",
                            "notification_received",
                            BundleJsonUtils.toJsonString(messageBundle),
                            true))
                    Logger.error(throwable, "Error in inserting Notification")
                }))
        }
    }

    /**
     * Replays every stored notification through handleNotification on the main thread, with
     * isSocket false, logging on and the tray not skipped. postBuildActions therefore run again
     * for each record, and chat duplicates are not suppressed on this path.
     */
    fun triggerNotificationLogging() {
        disposables?.add(mGetNotificationsUseCase.getAllNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val type = NotificationUtilsV2.fromValue(it.flags)
                val properties = createProperties(type)
                handleNotification(it, false, type, properties, true, false)
            }, { throwable -> Logger.error(throwable, "Error in trigger Notification logging") }))
    }
}

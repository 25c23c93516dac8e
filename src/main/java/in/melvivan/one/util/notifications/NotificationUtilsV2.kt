/*
 * Gathers, inside one object, the fixed notification channels and groups, a lookup from an integer
 * to a NotificationType, and a routine that keeps the launcher icon badge in step with the unread
 * count. All ten ChannelProperties differ only in id, name and description, and take the default
 * sound, vibration and importance. Each of the ten GroupProperties pairs a distinct negative
 * groupId and a name with a redirection and the list of NotificationType values it covers. The
 * badge routine does not use the channel or group values.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadger
import app.query.GetNotificationsUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Android fixes a channel's sound, vibration and importance once a channel exists under an id. To
 * change those settings for a channel below, give it a new channelId; its name and description can
 * still be updated under the same id.
 */
object NotificationUtilsV2 {
// Channel properties
val postInteractionsChannel = ChannelProperties(
    channelId = "CH1_3",
    name = "Post Interactions",
    description = "Notifies you about upvotes, comments, replies on your posts, and when your post is approved in a pro club."
)

val followersAndMentionsChannel = ChannelProperties(
    channelId = "CH2_3",
    name = "New Followers & Mentions",
    description = "Alerts you when someone follows you or mentions you in a post or comment."
)

val chatMessagesChannel = ChannelProperties(
    channelId = "CH3_3",
    name = "Chat Messages",
    description = "Informs you when you receive a new chat message."
)

val recommendedClubPostsChannel = ChannelProperties(
    channelId = "CH4_3",
    name = "Recommended Club Posts",
    description = "Sends you recommended posts from clubs you've joined."
)

val dailySgxFiiDiiChannel = ChannelProperties(
    channelId = "CH5_3",
    name = "Daily SGX, FII, and DII",
    description = "Provides daily updates on SGX, FII, and DII market activities."
)

val watchlistStockUpdatesChannel = ChannelProperties(
    channelId = "CH6_3",
    name = "Watchlist Stock Updates",
    description = "Notifies you about significant movements and news related to your watchlisted stocks, including a daily report on top performers."
)

val paperTradeChannel = ChannelProperties(
    channelId = "CH7_3",
    name = "Trade lab Notifications",
    description = "Sends you updates related to trade lab activities."
)

val frontpageTeamChannel = ChannelProperties(
    channelId = "CH8_3",
    name = "Frontpage Team Updates",
    description = "Informs you about any updates from the frontpage team."
)

val followedContentChannel = ChannelProperties(
    channelId = "CH9_3",
    name = "Updates from Followed Content",
    description = "Notifies you of new posts and comments made by people you follow, and keeps you updated on discussions you're tracking."
)

/**
 * The ids run from CH1_3 to CH10_3 in declaration order, and each is used once.
 */
val subscriptionChannel = ChannelProperties(
    channelId = "CH10_3",
    name = "Subscription Updates",
    description = "Notifies you about matters related to your subscriptions."
)

// Define the groups with their properties
val postGroup = GroupProperties(
    groupId = -1,
    groupName = "G1",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "activity"
    ),
    groupNoticeTypes = listOf(
        NotificationType.CHANNEL_POST_LIKE.value,
        NotificationType.COMMENT.value,
        NotificationType.NEW_REPLY.value,
        NotificationType.NEW_REPLY_TRACKER_BOT.value,
        NotificationType.COMMUNITY_POST_LIKE.value,
        NotificationType.PRO_CLUB_POST_ACCEPTED.value,
        NotificationType.PRO_CLUB_POST_REJECTED.value,
        NotificationType.NEW_CLUB_CONTRIBUTOR.value,
    ),
)

/**
 * Several groups share this same redirection. What keeps them apart is their groupId, groupName
 * and notice type list.
 */
val followerGroup = GroupProperties(
    groupId = -2,
    groupName = "G2",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "activity"
    ),
    groupNoticeTypes = listOf(
        NotificationType.NEW_FOLLOWER.value,
        NotificationType.MENTION.value
    ),
)

/**
 * This is the only group with NoRedirection, so it carries no navigation target of its own.
 */
val chatGroup = GroupProperties(
    groupId = -3,
    groupName = "G3",
    redirection = NotificationRedirection.NoRedirection,
    groupNoticeTypes = listOf(
        NotificationType.CHAT.value,
        NotificationType.NEW_CHAT_REQUEST.value
    ),
)

/**
 * Keeps bottomNav 3 but picks the updates_and_watchlist chip, as marketGroup also does.
 */
val digestGroup = GroupProperties(
    groupId = -4,
    groupName = "G4",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "updates_and_watchlist"
    ),
    groupNoticeTypes = listOf(
        NotificationType.TRENDING.value,
        NotificationType.WEEKLY_DIGEST.value,
        NotificationType.DAILY_DIGEST.value
    ),
)

val marketGroup = GroupProperties(
    groupId = -5,
    groupName = "G5",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "updates_and_watchlist"
    ),
    groupNoticeTypes = listOf(
        NotificationType.MARKET_SGX_LEVEL.value,
        NotificationType.MARKET_FII_DII_DATA.value
    ),
)

/**
 * This is the only group with bottomNav 1, and the only one that sets tabPosition instead of
 * chipName.
 */
val portfolioGroup = GroupProperties(
    groupId = -6,
    groupName = "G6",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 1,
        tabPosition = 1
    ),
    groupNoticeTypes = listOf(
        NotificationType.PORTFOLIO_ALERT.value,
        NotificationType.WATCHLIST_REPORT.value,
        NotificationType.WATCHLIST_NEWS_ALERT.value,
        NotificationType.ADD_STOCKS_IN_WATCHLIST.value
    ),
)

/**
 * This is the only group with a CreatePostActivityRedirection, the subtype that
 * handleRedirectNotification casts to. Its viewType is not set here, so it takes that class's
 * default.
 */
val paperTradeGroup = GroupProperties(
    groupId = -7,
    groupName = "G7",
    redirection = NotificationRedirection.CreatePostActivityRedirection(
        postEntity = 5
    ),
    groupNoticeTypes = listOf(
        NotificationType.PAPER_TRADE_NEW_USER.value,
        NotificationType.PAPER_TRADE_WEEKLY_REPORT.value
    ),
)

/**
 * Holds fifteen notice types, the most of any group; PAPER_TRADE_DELETED_BY_MOD is listed here
 * rather than in paperTradeGroup.
 */
val accountGroup = GroupProperties(
    groupId = -8,
    groupName = "G8",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "activity"
    ),
    groupNoticeTypes = listOf(
        NotificationType.ERR_SOCIAL_FWD.value,
        NotificationType.ACCOUNT_SUSPENDED.value,
        NotificationType.ACCOUNT_UN_SUSPENDED.value,
        NotificationType.REFERRAL_BONUS_CREDIT.value,
        NotificationType.REFERRAL_REMINDER.value,
        NotificationType.REFERRAL_SIGN_UP.value,
        NotificationType.REFERRAL_INCENTIVE.value,
        NotificationType.REFERRAL_BONUS.value,
        NotificationType.INFORMATIONAL.value,
        NotificationType.POST_DELETED_BY_MOD.value,
        NotificationType.POST_MOVED.value,
        NotificationType.GROUP_ACCOUNT_SUSPENDED.value,
        NotificationType.GROUP_ACCOUNT_UNSUSPENDED.value,
        NotificationType.GROUP_ACCOUNT_BLOCKED.value,
        NotificationType.PAPER_TRADE_DELETED_BY_MOD.value
    ),
)

val followingGroup = GroupProperties(
    groupId = -9,
    groupName = "G9",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "activity"
    ),
    groupNoticeTypes = listOf(
        NotificationType.FOLLOWING_USER_UPDATE.value,
        NotificationType.NEW_COMMUNITY_COMMENT.value
    ),
)

/**
 * Holds the last groupId, -10. Each id from -1 down is used once, so a new group needs another
 * unused negative value.
 */
val subscriptionGroup = GroupProperties(
    groupId = -10,
    groupName = "G10",
    redirection = NotificationRedirection.MainActivityRedirection(
        bottomNav = 3,
        chipName = "activity"
    ),
    groupNoticeTypes = listOf(
        NotificationType.SUBSCRIPTION_EXPIRED.value,
        NotificationType.SUBSCRIPTION_NEAR_EXPIRY.value,
        NotificationType.PREMIUM_SUBSCRIPTION_ACTIVATED.value,
        NotificationType.PREMIUM_SUBSCRIPTION_RENEWED.value,
        NotificationType.PREMIUM_SUBSCRIPTION_PAYMENT_FAILED.value,
        NotificationType.PREMIUM_SUBSCRIPTION_EXPIRED.value,
        NotificationType.PREMIUM_SUBSCRIPTION_CANCELED.value,
        NotificationType.PREMIUM_FAILED_PAYMENT_HELP.value
    ),
)

// Method to convert Int to NotificationType
fun fromValue(value: Int): NotificationType {
    // Scans the NotificationType entries in declaration order and returns the first whose value
    // matches, so an earlier entry wins over any later duplicate. A value that no entry has gives
    // UNDEFINED rather than null or an exception. values() builds a fresh array on each call.
    return NotificationType.values().firstOrNull { it.value == value } ?: NotificationType.UNDEFINED
}

/**
 * Returns as soon as the subscription is set up, and the badge changes later from the callback.
 * The Disposable from subscribe is not kept, so the subscription runs until the count source ends
 * or fails.
 */
fun observeBadgeCount(context: Context, notificationUseCase: GetNotificationsUseCase) {
    // Only the application context is captured in the callback, so a passed-in Activity is not
    // kept alive for as long as the subscription lasts.
    val applicationContext = context.applicationContext
    // The count is fetched on Schedulers.io() and the badge is set on the observe scheduler, once
    // for each count emitted. A failed count leaves the badge as it was.
    notificationUseCase.unreadCount()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ count ->
            ShortcutBadger.applyCount(applicationContext, count)
        }, { })
}

}

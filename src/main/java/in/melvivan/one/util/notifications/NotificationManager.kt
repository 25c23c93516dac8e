/*
 * Turns a batch of feed items into posted Android notifications. createProperties maps each
 * NotificationType to a NotificationProperty holding its channel, color, icon, label key, group
 * settings, redirection and post-build actions, or to null for types that get none.
 * showNotifications picks one of two paths. On API 24+ it builds one property map for all given
 * types and runs a single build pass; on older versions it splits the batch by flags and runs one
 * pass per value. Each pass in handleNotificationBuilder stops if no access token is saved.
 * Otherwise it launches a coroutine that queues builders for single items, per-chat groups and a
 * group summary, then awaits them in queue order and posts each result.
 */
package `in`.melvivan.one.util.notifications

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import `in`.melvivan.data.UpdateUserInfo
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.one.R
import `in`.melvivan.one.model.FeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Returns property object based on notification type.
 * @param notificationType Notification Type.
 * @return Property object that contains the channel, redirections and actions that needs to be performed.
 */
fun createProperties(notificationType: NotificationType): NotificationProperty? {
    // Each branch builds a new NotificationProperty, so every call returns a fresh object,
    // including a fresh UpdateUserInfo in the premium branches. Arguments left out take
    // NotificationProperty's defaults. The when is the returned expression and has no else branch,
    // so the compiler requires a branch for every NotificationType value.
    return when (notificationType) {

        // These two types map to null. showGroupedNotifications leaves them out of its property
        // map. showLegacyNotifications falls back to lastNotificationProperty for the group and
        // passes a null individual property.
        NotificationType.UNDEFINED,
        NotificationType.STOCK_UPDATE -> null

        NotificationType.LOGOUT -> {
            // LOGOUT sets only a label key, a null individual redirection and the update action.
            // Its channel, color, icon and group settings are all NotificationProperty's defaults.
            NotificationProperty(notificationLabel = "device_security", individualNotificationRedirection = null, postBuildActions = listOf(PostNotificationBuilderAction.PostActionUpdate))
        }

        NotificationType.ALL_COMMUNITY_POSTS,
        NotificationType.NEW_FOLLOWING_COMMENT -> {
            // Both types share one property with a null individual redirection and the reset
            // action. They give no channel, label or group, so every other field is a default.
            NotificationProperty(individualNotificationRedirection = null, postBuildActions = listOf(PostNotificationBuilderAction.PostActionReset))
        }

        NotificationType.CHANNEL_POST_LIKE -> {
            // groupInboxBody starts with a space because handleNotificationBuilder puts the item
            // count in front of it: three items give the summary text "3 new likes".
            // COMMUNITY_POST_LIKE uses the same channel, group, title and body with its own icon
            // and label, so both like types share postGroup.
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_thumb_up_outline_24dp, notificationLabel = "channel_post_like", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New Likes", groupInboxBody = " new likes", postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss))
        }

        NotificationType.COMMENT -> {
            // COMMENT is the only type that lists PostActionTrack, and it places it before
            // PostActionRefresh.
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_message_outline_24dp, notificationLabel = "comment", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New Comments", groupInboxBody = " new comments", postBuildActions = listOf(PostNotificationBuilderAction.PostActionTrack, PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.MENTION -> {
            // MENTION and NEW_FOLLOWER share followersAndMentionsChannel and followerGroup. A
            // group summary built from either property therefore carries the same groupId and
            // groupNoticeTypes.
            NotificationProperty(channel = NotificationUtilsV2.followersAndMentionsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_mention_24dp, notificationLabel = "mention", groupProperties = NotificationUtilsV2.followerGroup, groupInboxTitle = "New Mentions", groupInboxBody = " new mentions", postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss))
        }

        NotificationType.TRENDING -> {
            // TRENDING is the only type in digestGroup with an inbox title and body. DAILY_DIGEST
            // and WEEKLY_DIGEST share its channel and group but are set to show as single
            // notifications.
            NotificationProperty(channel = NotificationUtilsV2.recommendedClubPostsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_trending_up_24dp, notificationLabel = "trending_thread", groupProperties = NotificationUtilsV2.digestGroup, groupInboxTitle = "Trending", groupInboxBody = " new messages", postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.INFORMATIONAL -> {
            // Setting isShowSingleNotification to true makes forEachNotificationEntry pass flags
            // instead of its own id as the id on API 24+.
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_email_variant_outline_24dp, notificationLabel = "informational", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.CHAT -> {
            // CHAT is the only type that sets SilentRedirection for each item.
            // handleNotificationBuilder looks up this property by NotificationType.CHAT.value to
            // decide whether to build per-chat groups.
            NotificationProperty(channel = NotificationUtilsV2.chatMessagesChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_message_text_24dp, notificationLabel = "chat", groupProperties = NotificationUtilsV2.chatGroup, groupInboxTitle = "Chat", groupInboxBody = " new messages", individualNotificationRedirection = IndividualNotificationRedirection.SilentRedirection, postBuildActions = listOf(PostNotificationBuilderAction.PostActionShare))
        }

        NotificationType.POST_MOVED -> {
            // Like the other single types on frontpageTeamChannel and accountGroup, POST_MOVED is
            // passed to the callback with its flags value as id on API 24+. A later item of the
            // same type therefore gets that same id.
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_circle_outline_24dp, notificationLabel = "post_moved", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.POST_DELETED_BY_MOD -> {
            // POST_DELETED_BY_MOD lists Dismiss and then Refresh. PAPER_TRADE_DELETED_BY_MOD uses
            // the same icon, channel and group but lists only Refresh.
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_flag_outline_24dp, notificationLabel = "post_deleted_by_mod", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss, PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.SUBSCRIPTION_EXPIRED -> {
            // The two subscription types differ only in icon and label key; both use the expired
            // tint and subscriptionGroup.
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_alert_outline_24dp, notificationLabel = "subscription_expired", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.SUBSCRIPTION_NEAR_EXPIRY -> {
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_clock_alert_outline_24dp, notificationLabel = "subscription_near_expiry", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.NEW_FOLLOWER -> {
            NotificationProperty(channel = NotificationUtilsV2.followersAndMentionsChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_account_plus_outline_24dp, notificationLabel = "new_follower", groupProperties = NotificationUtilsV2.followerGroup, groupInboxTitle = "New followers", groupInboxBody = " new followers", postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss))
        }

        NotificationType.NEW_CHAT_REQUEST -> {
            // NEW_CHAT_REQUEST shares CHAT's channel and chatGroup. Unlike CHAT it is single,
            // keeps the default individual redirection and uses PostActionOpen.
            NotificationProperty(channel = NotificationUtilsV2.chatMessagesChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_chat_plus_outline_24dp, notificationLabel = "new_chat_request", groupProperties = NotificationUtilsV2.chatGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionOpen), isShowSingleNotification = true)
        }

        NotificationType.FOLLOWING_USER_UPDATE -> {
            // The label key "new_following_post" does not match the type name, so anything that
            // looks up this type by label must use this key.
            NotificationProperty(channel = NotificationUtilsV2.followedContentChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_account_group_24dp, notificationLabel = "new_following_post", groupProperties = NotificationUtilsV2.followingGroup, groupInboxTitle = "Following user updates", groupInboxBody = " new updates", postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.NEW_REPLY -> {
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_reply_outline_24dp, notificationLabel = "new_reply", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New Replies", groupInboxBody = " new replies", postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.NEW_REPLY_TRACKER_BOT -> {
            // This uses the same inbox title and body as NEW_REPLY but keeps its own notificationLabel
            // key.
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_reply_outline_24dp, notificationLabel = "new_reply_tracker_bot", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New Replies", groupInboxBody = " new replies", postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.NEW_COMMUNITY_COMMENT -> {
            // NEW_COMMUNITY_COMMENT reuses COMMENT's inbox title and body. It sits on
            // followedContentChannel in followingGroup, so its summary uses that group's id rather
            // than postGroup's.
            NotificationProperty(channel = NotificationUtilsV2.followedContentChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_bell_on_new_24dp, notificationLabel = "new_community_comment", groupProperties = NotificationUtilsV2.followingGroup, groupInboxTitle = "New Comments", groupInboxBody = " new comments", postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.COMMUNITY_POST_LIKE -> {
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_action_arrow_up_bold, notificationLabel = "community_post_like", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New Likes", groupInboxBody = " new likes", postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss))
        }

        NotificationType.MARKET_SGX_LEVEL -> {
            // The two market types are identical except for their label keys.
            NotificationProperty(channel = NotificationUtilsV2.dailySgxFiiDiiChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_finance_24dp, notificationLabel = "market_sgx_level", groupProperties = NotificationUtilsV2.marketGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.MARKET_FII_DII_DATA -> {
            NotificationProperty(channel = NotificationUtilsV2.dailySgxFiiDiiChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_finance_24dp, notificationLabel = "market_fii_dii_data", groupProperties = NotificationUtilsV2.marketGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.PORTFOLIO_ALERT -> {
            // PORTFOLIO_ALERT is the only type in portfolioGroup with an inbox title and body.
            // WATCHLIST_REPORT, WATCHLIST_NEWS_ALERT and ADD_STOCKS_IN_WATCHLIST share the group
            // but are single.
            NotificationProperty(channel = NotificationUtilsV2.watchlistStockUpdatesChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_briefcase_outline_24dp, notificationLabel = "portfolio_alert", groupProperties = NotificationUtilsV2.portfolioGroup, groupInboxTitle = "Portfolio Alerts", groupInboxBody = " new alerts", postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.WATCHLIST_REPORT -> {
            NotificationProperty(channel = NotificationUtilsV2.watchlistStockUpdatesChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_insights_outline_24dp, notificationLabel = "watchlist_report", groupProperties = NotificationUtilsV2.portfolioGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.DAILY_DIGEST -> {
            NotificationProperty(channel = NotificationUtilsV2.recommendedClubPostsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_digest_24dp, notificationLabel = "daily_digest", groupProperties = NotificationUtilsV2.digestGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.WEEKLY_DIGEST -> {
            // The daily and weekly digests are identical except for their label keys.
            NotificationProperty(channel = NotificationUtilsV2.recommendedClubPostsChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_digest_24dp, notificationLabel = "weekly_digest", groupProperties = NotificationUtilsV2.digestGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.ERR_SOCIAL_FWD -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_bug_outline_24dp, notificationLabel = "err_social_fwd", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.ACCOUNT_SUSPENDED -> {
            // ACCOUNT_SUSPENDED and ACCOUNT_UN_SUSPENDED differ only in color, icon and label key.
            // The GROUP_ACCOUNT types below repeat these settings under their own keys.
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_close_24dp, notificationLabel = "account_suspended", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.ACCOUNT_UN_SUSPENDED -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_check_24dp, notificationLabel = "account_un_suspended", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.REFERRAL_BONUS_CREDIT -> {
            // The five referral types all use frontpageTeamChannel and accountGroup as singles.
            // REFERRAL_INCENTIVE and REFERRAL_BONUS are identical except for their label keys.
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_currency_inr_24dp, notificationLabel = "referral_bonus_credit", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.REFERRAL_REMINDER -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_inactive, icon = R.drawable.ic_notify_message_alert_outline_24dp, notificationLabel = "referral_reminder", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.REFERRAL_SIGN_UP -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_group_add_outline_24dp, notificationLabel = "referral_sign_up", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.REFERRAL_INCENTIVE -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_group_add_outline_24dp, notificationLabel = "referral_incentive", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.REFERRAL_BONUS -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_group_add_outline_24dp, notificationLabel = "referral_bonus", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.PAPER_TRADE_NEW_USER -> {
            // Both paper trade report types use paperTradeChannel and paperTradeGroup as singles
            // with the dismiss action, and differ only in label key.
            NotificationProperty(channel = NotificationUtilsV2.paperTradeChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_papertrade_24dp, notificationLabel = "paper_trade_new_user", groupProperties = NotificationUtilsV2.paperTradeGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.WATCHLIST_NEWS_ALERT -> {
            NotificationProperty(channel = NotificationUtilsV2.watchlistStockUpdatesChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_news_paper_24dp, notificationLabel = "watchlist_news", groupProperties = NotificationUtilsV2.portfolioGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.GROUP_ACCOUNT_SUSPENDED -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_close_24dp, notificationLabel = "group_account_suspended", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.GROUP_ACCOUNT_UNSUSPENDED -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_check_24dp, notificationLabel = "group_account_un_suspended", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.GROUP_ACCOUNT_BLOCKED -> {
            // GROUP_ACCOUNT_BLOCKED has the same settings as GROUP_ACCOUNT_SUSPENDED except its
            // label key.
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_close_24dp, notificationLabel = "group_account_blocked", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.PAPER_TRADE_WEEKLY_REPORT -> {
            NotificationProperty(channel = NotificationUtilsV2.paperTradeChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_notify_papertrade_24dp, notificationLabel = "paper_trade_report", groupProperties = NotificationUtilsV2.paperTradeGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss), isShowSingleNotification = true)
        }

        NotificationType.NEW_CLUB_CONTRIBUTOR -> {
            // NEW_CLUB_CONTRIBUTOR is the only type with PostActionContributorRequest, listed
            // before PostActionRefresh.
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_active, icon = R.drawable.ic_notify_pro_club_crown, notificationLabel = "new_club_contributor", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New Contributor Request", groupInboxBody = " new contributor requests", postBuildActions = listOf(PostNotificationBuilderAction.PostActionContributorRequest, PostNotificationBuilderAction.PostActionRefresh))
        }

        NotificationType.ADD_STOCKS_IN_WATCHLIST -> {
            // No postBuildActions are given, so this type takes the default list from
            // NotificationProperty.
            NotificationProperty(channel = NotificationUtilsV2.watchlistStockUpdatesChannel, color = R.color.color_tint_bright_grey, icon = R.drawable.ic_outline_eye_plus_24, notificationLabel = "add_stocks_in_watchlist", groupProperties = NotificationUtilsV2.portfolioGroup, isShowSingleNotification = true)
        }

        NotificationType.PRO_CLUB_POST_ACCEPTED -> {
            // The accepted and rejected pro club types share postGroup and the "New post updates"
            // title, and differ in color, icon and body.
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_active, icon = R.drawable.ic_check_with_fill_circle, notificationLabel = "pro_club_post_accepted", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New post updates", groupInboxBody = " new post updates", postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss))
        }

        NotificationType.PRO_CLUB_POST_REJECTED -> {
            NotificationProperty(channel = NotificationUtilsV2.postInteractionsChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_fill_exclamation_mark, notificationLabel = "pro_club_post_rejected", groupProperties = NotificationUtilsV2.postGroup, groupInboxTitle = "New post updates", groupInboxBody = " new Post updates", postBuildActions = listOf(PostNotificationBuilderAction.PostActionDismiss))
        }

        NotificationType.PAPER_TRADE_DELETED_BY_MOD -> {
            NotificationProperty(channel = NotificationUtilsV2.frontpageTeamChannel, color = R.color.color_tint_expired, icon = R.drawable.ic_notify_flag_outline_24dp, notificationLabel = "paper_trade_deleted_by_mod", groupProperties = NotificationUtilsV2.accountGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }

        NotificationType.PREMIUM_SUBSCRIPTION_ACTIVATED -> {
            // Each of the five premium lifecycle types adds a PostRxEvent after PostActionRefresh.
            // The event wraps a new UpdateUserInfo whose count is set to that type's own value, so
            // these five differ only in label key and that value.
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_notification_premium, icon = R.drawable.icon_notification_premium, notificationLabel = "premium_subscription_activated", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh, PostNotificationBuilderAction.PostRxEvent(UpdateUserInfo().setCount(NotificationType.PREMIUM_SUBSCRIPTION_ACTIVATED.value))), isShowSingleNotification = true)
        }

        NotificationType.PREMIUM_SUBSCRIPTION_RENEWED -> {
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_notification_premium, icon = R.drawable.icon_notification_premium, notificationLabel = "premium_subscription_renewed", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh, PostNotificationBuilderAction.PostRxEvent(UpdateUserInfo().setCount(NotificationType.PREMIUM_SUBSCRIPTION_RENEWED.value))), isShowSingleNotification = true)
        }

        NotificationType.PREMIUM_SUBSCRIPTION_PAYMENT_FAILED -> {
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_notification_premium, icon = R.drawable.icon_notification_premium, notificationLabel = "premium_subscription_payment_failed", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh, PostNotificationBuilderAction.PostRxEvent(UpdateUserInfo().setCount(NotificationType.PREMIUM_SUBSCRIPTION_PAYMENT_FAILED.value))), isShowSingleNotification = true)
        }

        NotificationType.PREMIUM_SUBSCRIPTION_EXPIRED -> {
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_notification_premium, icon = R.drawable.icon_notification_premium, notificationLabel = "premium_subscription_expired", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh, PostNotificationBuilderAction.PostRxEvent(UpdateUserInfo().setCount(NotificationType.PREMIUM_SUBSCRIPTION_EXPIRED.value))), isShowSingleNotification = true)
        }

        NotificationType.PREMIUM_SUBSCRIPTION_CANCELED -> {
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_notification_premium, icon = R.drawable.icon_notification_premium, notificationLabel = "premium_subscription_canceled", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh, PostNotificationBuilderAction.PostRxEvent(UpdateUserInfo().setCount(NotificationType.PREMIUM_SUBSCRIPTION_CANCELED.value))), isShowSingleNotification = true)
        }

        NotificationType.PREMIUM_FAILED_PAYMENT_HELP -> {
            // PREMIUM_FAILED_PAYMENT_HELP uses the premium channel, group and look but carries
            // only PostActionRefresh, with no PostRxEvent.
            NotificationProperty(channel = NotificationUtilsV2.subscriptionChannel, color = R.color.color_notification_premium, icon = R.drawable.icon_notification_premium, notificationLabel = "premium_failed_payment_help", groupProperties = NotificationUtilsV2.subscriptionGroup, postBuildActions = listOf(PostNotificationBuilderAction.PostActionRefresh), isShowSingleNotification = true)
        }
    }
}

/**
 * Iterates through each notification and performs operation on them.
 *
 * @param inboxStyle Used to display multiple notifications for Android 6.0 and below.
 * @param list Notification list.
 * @param map Notification properties in map form. Helps us map the properties to every notification based on the notification type.
 * @param individualNotificationProperty Notification property for a single notification.
 * Either {@param map} or {@param individualNotificationProperty} should be declared not null.
 * @param callback Callback receives the notification id, the feed item and its notification property for every notification being iterated.
 */
private fun forEachNotificationEntry(inboxStyle: NotificationCompat.InboxStyle,
                                     list: List<FeedItem>,
                                     map: Map<Int, NotificationProperty>?,
                                     individualNotificationProperty: NotificationProperty?,
                                     callback: (Int, FeedItem, NotificationProperty?) -> Unit) {
    // Items are handled in list order, and each reaches the callback at most once. The id it gets
    // depends on the API level and on whether its property asks for a single notification.
    list.forEach {
        // The individual property wins over the map. If both are null, or the map has no entry for
        // this flags value, the property is null and the item counts as not single.
        val property: NotificationProperty? = individualNotificationProperty ?: map?.get(it.flags)
        val showSingleNotification = property?.isShowSingleNotification ?: false
        when {
            // On API 24+ a non-single item passes its own id, so items of one type get separate
            // ids. Example: two COMMENT items with ids 11 and 12 reach the callback as 11 and 12.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !showSingleNotification -> {
                callback.invoke(it.id, it, property)
            }
            // Below API 24 every item adds a line to the shared inboxStyle, whatever its property
            // says.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                // An item with name X and headline Y adds the line "X: Y".
                inboxStyle.addLine("${it.name}: ${it.headline}")
                if (list.size > 1) {
                    // return@forEach skips only this item, like continue. With two or more items,
                    // no item reaches the callback, and the batch is shown only through the inbox
                    // lines.
                    return@forEach
                }
                // With exactly one item below API 24, that item reaches the callback with its
                // flags value, not its id.
                callback.invoke(it.flags, it, property)
            }
            else -> {
                // On API 24+ a single item passes its flags value. Two INFORMATIONAL items with
                // ids 11 and 12 therefore both reach the callback with the same flags value as
                // their id.
                callback.invoke(it.flags, it, property)
            }
        }
    }
}

/**
 * Starter method to notifications. This method helps navigate the flow based on device it is running on.
 *
 * @param mContext Used to access resources in notification classes.
 * @param notificationList Raw notification list. Can contain notifications for multiple members of a group chat or single members of personal chats.
 * @param isSocket Determines if trigger was initiated through Web sockets or Push notifications.
 * @param mCacheSharedPreferences Used to check if Access token is saved in shared preferences.
 *                                If it is not available, no notification is built.
 * @param lastNotificationType Last notification type available in the notification list.
 *                             Its value is used as the group notice type.
 * @param lastNotificationProperty Last notification property available in the notification list.
 *                                 Used as the properties of the group notification.
 */
fun showNotifications(mContext: Context,
                      notificationList: List<FeedItem>,
                      isSocket: Boolean,
                      mCacheSharedPreferences: CacheSharedPreferences,
                      lastNotificationType: NotificationType,
                      lastNotificationProperty: NotificationProperty, groupNotificationTypes: List<Int>, isLoggingEnabled: Boolean) {
    // The running API level is checked once per batch. Both paths end in
    // handleNotificationBuilder, which returns before any coroutine starts when no access token is
    // saved.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Only this path receives groupNotificationTypes, and lastNotificationProperty becomes the
        // summary's properties for the whole batch.
        showGroupedNotifications(mContext, notificationList, isSocket, mCacheSharedPreferences, lastNotificationType, lastNotificationProperty, groupNotificationTypes, isLoggingEnabled)
    } else {
        // The legacy path receives no groupNotificationTypes and takes each group's id and
        // properties from the items' flags values.
        showLegacyNotifications(mContext, notificationList, isSocket, mCacheSharedPreferences, lastNotificationType, lastNotificationProperty, isLoggingEnabled)
    }
}

/**
 * Builds notification and posts them asynchronously.
 *
 * @param mContext Used to access resources in notification classes.
 * @param notificationList Can contain notifications for multiple members of a group chat or single members of personal chats or all the notifications available in the payload.
 * @param isSocket Determines if trigger was initiated through Web sockets or Push notifications.
 * @param mCacheSharedPreferences Used to check if Access token is saved in shared preferences.
 *                                If it is not available, no notification is built.
 * @param groupNoticeType Id of the group notification on Android versions below API 24.
 * @param groupNotificationProperties Properties of the Group notification.
 * @param notificationPropertyHashMap Map of notification properties for multiple notifications identified by notification 'flags'.
 * @param individualNotificationProperty Behaves same like notificationPropertyHashMap, but for a single notification.
 * Either {@param notificationPropertyHashMap} or {@param individualNotificationProperty} should be declared not null.
 */

private fun handleNotificationBuilder(mContext: Context,
                                      notificationList: List<FeedItem>,
                                      isSocket: Boolean,
                                      mCacheSharedPreferences: CacheSharedPreferences,
                                      groupNoticeType: Int,
                                      groupNotificationProperties: NotificationProperty,
                                      notificationPropertyHashMap: Map<Int, NotificationProperty>? = null,
                                      individualNotificationProperty: NotificationProperty? = null, isLoggingEnabled: Boolean) {

    // The check runs on the calling thread before the coroutine starts, so a missing token means
    // nothing is built, queued or posted for this batch.
    if (mCacheSharedPreferences.getAccessToken() == null) {
        //no access token, do not proceed further.
        return
    }

    // One inboxStyle is shared by forEachNotificationEntry, which adds lines to it below API 24,
    // and by the group summary builder that receives it later.
    val inboxStyle = NotificationCompat.InboxStyle()
    // Builders are queued as Deferreds so they can be built concurrently but posted in queue order
    // in the third step. A null result means nothing is posted for that entry.
    val deferredNotificationBuilderList: MutableList<Deferred<Pair<Int, NotificationCompat.Builder>?>> = mutableListOf()
    // groupedMap starts with a null element and is handed to GroupingCallback and
    // showGroupedChatNotifications. Whether the element is non-null after the first step decides
    // how the summary is counted and whether chat summary text is set.
    val groupedMap = Ref.ObjectRef<MutableMap<Int, MutableList<FeedItem>>?>()
    // summaryText stays null unless chat entries exist; only then is it set on the inbox style.
    var summaryText: String? = null
    // The scope is created here and not kept, so this method returns at once. Callers can neither
    // await nor cancel the build, and an exception inside surfaces in this coroutine, not at the
    // caller.
    CoroutineScope(Dispatchers.Default).launch {
        //1st step
        //1. Build separate notifications.
        //2. Build separate chat notifications, grouped per chat partner by the callback (API 24+).
        forEachNotificationEntry(inboxStyle, notificationList, notificationPropertyHashMap, individualNotificationProperty,
            GroupingCallback(groupedMap, deferredNotificationBuilderList, this, mCacheSharedPreferences, mContext, isSocket, notificationList, isLoggingEnabled))
        // This step runs only when the property map holds a CHAT entry. The legacy path passes no
        // map, so it never reaches here.
        notificationPropertyHashMap?.get(NotificationType.CHAT.value)?.let { chatProperties ->
            groupedMap.element?.forEach {
                // Each chat entry gets its own async builder, which receives the whole groupedMap
                // as well as its entry. These builders are queued after any builders queued during
                // the first step.
                deferredNotificationBuilderList.add(async { showGroupedChatNotifications(mContext, mCacheSharedPreferences, it, chatProperties, isSocket, groupedMap, isLoggingEnabled) })
            }
            groupedMap.element?.let {
                // The text mixes two sizes: every item in the batch and the number of chat
                // entries. Example: 5 items in 2 chat entries give " 5 new messages from 2 chats",
                // and any non-chat items in the same batch also count toward the 5.
                summaryText = " ${notificationList.size} new messages from ${it.size} chats"
            }
        }
        //2nd step.
        //if grouped notification properties were found,
        //Build Group notifications (both public/private.)
        groupNotificationProperties.groupProperties?.redirection?.let { groupRedirection ->
            val shouldDisplayGroupNotification = groupedMap.element?.size?.let {
                // return@let returns only from this let. With a non-null groupedMap, the summary
                // needs more than one chat entry whatever the item count, so one chat with 4
                // messages gives false.
                return@let it > 1
            } ?: (notificationList.size > 1)

            // Without a groupedMap the fallback needs more than one item: a batch of 1 builds no
            // summary and a batch of 2 does. When this is false, only the entries queued above are
            // posted.
            if (shouldDisplayGroupNotification) {
                // The text is set before any summary builder is queued, so every builder receives
                // an inbox style that already carries it.
                if (summaryText != null) {
                    inboxStyle.setSummaryText(summaryText)
                }

                var groupArrayList: List<Int>? = null
                // Below API 24 the summary uses groupNoticeType as its id and no list of group
                // types; the legacy path passes each flags value here.
                var groupId = groupNoticeType

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // groupProperties was non-null when the let above was entered, since that let
                    // only runs on a non-null groupProperties?.redirection.
                    groupArrayList = groupNotificationProperties.groupProperties!!.groupNoticeTypes
                    // On API 24+ both the id and the list of grouped types come from
                    // groupProperties. Every type sharing one groupProperties object therefore
                    // posts its summary under one id.
                    groupId = groupNotificationProperties.groupProperties!!.groupId
                }

                // The redirection's type picks the builder. All three get the same title, text,
                // id, inbox style and items, and the first and third also get the redirection. A
                // redirection of any other type queues no summary.
                when (groupRedirection) {
                    is NotificationRedirection.MainActivityRedirection -> {
                        deferredNotificationBuilderList.add(async {
                            // The text is the item count followed by groupInboxBody; for example,
                            // 4 items with " new comments" give "4 new comments".
                            showGroupInboxRedirection(mContext, groupNotificationProperties.groupInboxTitle, "${notificationList.size}${groupNotificationProperties.groupInboxBody}", groupNotificationProperties, groupId, isSocket, inboxStyle, notificationList, groupRedirection, groupArrayList, isLoggingEnabled)
                        })
                    }
                    is NotificationRedirection.NoRedirection -> {
                        deferredNotificationBuilderList.add(async {
                            handleGroupedInboxNotification(mContext, groupNotificationProperties.groupInboxTitle, "${notificationList.size}${groupNotificationProperties.groupInboxBody}", groupNotificationProperties, groupId, isSocket, inboxStyle, notificationList, groupArrayList, isLoggingEnabled)
                        })
                    }
                    is NotificationRedirection.CreatePostActivityRedirection -> {
                        deferredNotificationBuilderList.add(async {
                            handleRedirectNotification(mContext, groupNotificationProperties.groupInboxTitle, "${notificationList.size}${groupNotificationProperties.groupInboxBody}", groupNotificationProperties, groupId, isSocket, inboxStyle, notificationList, groupRedirection, groupArrayList, isLoggingEnabled)
                        })
                    }
                }
            }
        }


        //3rd step.
        //Send all the notifications in one iteration.
        deferredNotificationBuilderList.forEach {
            // Awaiting in queue order makes posting follow the order builders were queued, even
            // when later builders finish first. A builder that throws makes its await throw, which
            // stops posting of the remaining entries.
            it.await()?.let {
                // first is the notification id and second the builder, as each Deferred paired
                // them.
                showNotification2(mContext, it.first, it.second, isLoggingEnabled)
            }
        }
    }
}

/**
 * @see showNotifications
 * Notification method used for Android versions API 24+.
 * Helps group the notifications into different categories.
 */
private fun showGroupedNotifications(mContext: Context,
                                     notificationList: List<FeedItem>,
                                     isSocket: Boolean,
                                     mCacheSharedPreferences: CacheSharedPreferences,
                                     lastNotificationType: NotificationType,
                                     groupNotificationProperties: NotificationProperty, groupNotificationTypes: List<Int>, isLoggingEnabled: Boolean) {
    // Keys are the raw ints from groupNotificationTypes. forEachNotificationEntry later matches
    // them against each item's flags, and the chat step matches them against
    // NotificationType.CHAT.value.
    val notificationHashMap = mutableMapOf<Int, NotificationProperty>()
    groupNotificationTypes.forEach {
        val notificationType = NotificationUtilsV2.fromValue(it)
        // Types whose createProperties result is null, such as UNDEFINED and STOCK_UPDATE, get no
        // entry. Items with those flags then have a null property and reach the callback with
        // their own id. A repeated int writes its key again.
        createProperties(notificationType)?.let { property ->
            notificationHashMap[it] = property
        }
    }
    // No individual property is passed, so every item's property comes from the map.
    // lastNotificationType.value serves as the group id only until the API 24+ branch in
    // handleNotificationBuilder replaces it.
    handleNotificationBuilder(mContext, notificationList, isSocket, mCacheSharedPreferences, lastNotificationType.value, groupNotificationProperties, notificationHashMap, isLoggingEnabled = isLoggingEnabled)
}

/**
 * @see showNotifications
 * Notification method used for Android versions API 23 and below.
 */
fun showLegacyNotifications(mContext: Context,
                            notificationList: List<FeedItem>,
                            isSocket: Boolean,
                            mCacheSharedPreferences: CacheSharedPreferences,
                            lastNotificationType: NotificationType,
                            lastNotificationProperty: NotificationProperty, isLoggingEnabled: Boolean) {
    // This makes one handleNotificationBuilder call per flags value, each with its own coroutine,
    // its own inbox style and the property of that type. Each call uses its flags value as the
    // group id and that type's property as the group properties, falling back to
    // lastNotificationProperty when the type has none. An empty list makes no call at all.
    notificationList.groupBy { it.flags }.forEach { c ->
        val properties = createProperties(NotificationUtilsV2.fromValue(c.key))
        // properties may be null, and forEachNotificationEntry then also gets no map, so those
        // items have a null property. Example: items with flags A, A, B make two calls. The A call
        // holds two items, so it shows only inbox lines, plus a summary if its group properties
        // have a redirection and groupedMap stays unset. The B call passes its one item to the
        // callback with B as id.
        handleNotificationBuilder(mContext, c.value, isSocket, mCacheSharedPreferences, c.key, properties ?: lastNotificationProperty, individualNotificationProperty = properties, isLoggingEnabled = isLoggingEnabled)
    }
}

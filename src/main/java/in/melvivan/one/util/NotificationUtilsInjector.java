/*
 * Assigns dependencies straight into the fields of a NotificationUtils, with one static setter per
 * field and no checks or return value. Each of the 22 setters writes a different field, so they
 * may run in any order, and calling one again just overwrites its field. Passing null clears that
 * field. The target fields must be visible from this package for these assignments to compile.
 */
package in.melvivan.one.util;

import app.query.AccountLookupRepository;
import app.query.GetChatReactionUseCase;
import app.query.GetInboxMessageUseCase;
import app.query.DeviceRepo;
import app.query.GetNotificationsUseCase;
import app.query.InsertNewMessageUseCase;
import app.query.ItemRequest;
import app.query.GetUnReadChannelPostUseCase;
import app.query.GetNotificationChannelUseCase;
import app.query.SessionRepo;
import app.query.UnReadChatMessageUseCase;
import app.query.SevenValueQuery;
import app.query.GetRecentPostsUseCase;
import app.query.GetRecentChatMessageUseCase;
import app.query.SubmitPresenter;
import app.query.CommentsCountUseCase;
import app.query.UnusedRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

public final class NotificationUtilsInjector {
    /**
     * Several method names do not follow the fields they write. Match each setter by the field in
     * its body, not by its name.
     */
    public static void setAnalytics(NotificationUtils notificationUtils, AnalyticsTracker analyticsTracker) {
        notificationUtils.analytics = analyticsTracker;
    }

    /**
     * Stores into cachePrefs, a shorter name than the setter's.
     */
    public static void setCachePreferences(NotificationUtils notificationUtils, CacheSharedPreferences cacheSharedPreferences) {
        notificationUtils.cachePrefs = cacheSharedPreferences;
    }

    public static void setCommentsCountUseCase(NotificationUtils notificationUtils, CommentsCountUseCase commentsCountUseCase) {
        notificationUtils.commentsCountUseCase = commentsCountUseCase;
    }

    public static void setGetChatReactionUseCase(NotificationUtils notificationUtils, GetChatReactionUseCase getChatReactionUseCase) {
        notificationUtils.getChatReactionUseCase = getChatReactionUseCase;
    }

    /**
     * brokerRepo receives the ItemRequest.
     */
    public static void setBrokerRepo(NotificationUtils notificationUtils, ItemRequest itemRequest) {
        notificationUtils.brokerRepo = itemRequest;
    }

    public static void setGetInboxMessageUseCase(NotificationUtils notificationUtils, GetInboxMessageUseCase getInboxMessageUseCase) {
        notificationUtils.getInboxMessageUseCase = getInboxMessageUseCase;
    }

    public static void setGetNotificationChannelUseCase(NotificationUtils notificationUtils, GetNotificationChannelUseCase getNotificationChannelUseCase) {
        notificationUtils.getNotificationChannelUseCase = getNotificationChannelUseCase;
    }

    /**
     * Fills notificationsUseCase, which lacks the get prefix that the nearby use-case fields keep.
     */
    public static void setNotificationsUseCase(NotificationUtils notificationUtils, GetNotificationsUseCase getNotificationsUseCase) {
        notificationUtils.notificationsUseCase = getNotificationsUseCase;
    }

    public static void setGetRecentChatMessageUseCase(NotificationUtils notificationUtils, GetRecentChatMessageUseCase getRecentChatMessageUseCase) {
        notificationUtils.getRecentChatMessageUseCase = getRecentChatMessageUseCase;
    }

    /**
     * ratingsRepo receives the GetRecentPostsUseCase.
     */
    public static void setRatingsRepo(NotificationUtils notificationUtils, GetRecentPostsUseCase getRecentPostsUseCase) {
        notificationUtils.ratingsRepo = getRecentPostsUseCase;
    }

    public static void setGetUnReadChannelPostUseCase(NotificationUtils notificationUtils, GetUnReadChannelPostUseCase getUnReadChannelPostUseCase) {
        notificationUtils.getUnReadChannelPostUseCase = getUnReadChannelPostUseCase;
    }

    /**
     * invoiceRepo and invoiceRepository are two separate fields. This setter puts the
     * SevenValueQuery into invoiceRepo, and setKeyHelper fills the other.
     */
    public static void setSettingsHelper(NotificationUtils notificationUtils, SevenValueQuery sevenValueQuery) {
        notificationUtils.invoiceRepo = sevenValueQuery;
    }

    /**
     * Writes invoiceRepository with an InsertNewMessageUseCase, not invoiceRepo.
     */
    public static void setKeyHelper(NotificationUtils notificationUtils, InsertNewMessageUseCase invoiceRepository) {
        notificationUtils.invoiceRepository = invoiceRepository;
    }

    /**
     * chatRepo receives the UnusedRepository.
     */
    public static void setChatRepo(NotificationUtils notificationUtils, UnusedRepository unusedRepository) {
        notificationUtils.chatRepo = unusedRepository;
    }

    /**
     * Field and setter names agree here, as in setCachePreferences, setAnalytics and setEventBus.
     */
    public static void setRemoteConfig(NotificationUtils notificationUtils, RemoteConfigManager remoteConfigManager) {
        notificationUtils.remoteConfig = remoteConfigManager;
    }

    public static void setEventBus(NotificationUtils notificationUtils, RxBus rxBus) {
        notificationUtils.eventBus = rxBus;
    }

    /**
     * commentRepo receives the SessionRepo.
     */
    public static void setCommentRepo(NotificationUtils notificationUtils, SessionRepo sessionRepo) {
        notificationUtils.commentRepo = sessionRepo;
    }

    /**
     * mediaRepo receives the AccountLookupRepository.
     */
    public static void setMediaRepo(NotificationUtils notificationUtils, AccountLookupRepository accountLookupRepository) {
        notificationUtils.mediaRepo = accountLookupRepository;
    }

    /**
     * The ToastHelper goes into toaster, so that field's type must accept a ToastHelper.
     */
    public static void setToaster(NotificationUtils notificationUtils, ToastHelper toastHelper) {
        notificationUtils.toaster = toastHelper;
    }

    /**
     * donationRepo receives the UnReadChatMessageUseCase, passed in under the parameter name
     * sessionRequester.
     */
    public static void setLocaleHelper(NotificationUtils notificationUtils, UnReadChatMessageUseCase sessionRequester) {
        notificationUtils.donationRepo = sessionRequester;
    }

    /**
     * followRepo receives the DeviceRepo.
     */
    public static void setFollowRepo(NotificationUtils notificationUtils, DeviceRepo deviceRepo) {
        notificationUtils.followRepo = deviceRepo;
    }

    /**
     * fileRepo receives the SubmitPresenter.
     */
    public static void setFileRepo(NotificationUtils notificationUtils, SubmitPresenter submitPresenter) {
        notificationUtils.fileRepo = submitPresenter;
    }
}

package app.presenter;

import app.query.GetInboxMessageUseCase;
import app.query.GetUserProfileUseCase;
import app.query.CountryQuery;
import app.query.AuthTokenRefresh;
import app.query.GetNotificationsUseCase;
import app.query.HealthQueries;
import app.query.ResetPortfolioUseCase;
import app.query.ItemRequest;
import app.query.ItemSearchApi;
import app.query.GetUnReadChannelPostUseCase;
import app.query.AppRatingUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.SettingsQuery;
import app.query.AppConfigUseCase;
import app.query.SevenValueQuery;
import app.query.GetRecentPostsUseCase;
import app.query.SummaryApi;
import app.query.TagQuery;
import app.query.TokenPushRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.PortfolioConverter;
import mapper.ProfileConverter;
import mapper.ReferralItemMapper;
import mapper.UnreadCountConverter;
import mapper.VersionMapper;

/**
 * Static setters that each assign one HomePresenter field. Parameter names do not match the fields
 * they fill, so go by the field on the left of each assignment and the parameter type. No method
 * checks for null, and calling one again overwrites the earlier value.
 */
public final class HomePresenterInjector {
    public static void injectNotificationRepository(HomePresenter instance, VersionMapper notificationRepository) {
        instance.versionMapper = notificationRepository;
    }

    /**
     * Sets userDataRepo, not an event bus field; the parameter type is AppRatingUseCase.
     */
    public static void injectEventBus(HomePresenter instance, AppRatingUseCase eventBus) {
        instance.userDataRepo = eventBus;
    }

    public static void injectCacheSharedPreferences(HomePresenter instance, CacheSharedPreferences cacheSharedPreferences) {
        instance.prefs = cacheSharedPreferences;
    }

    public static void injectChangelogRepo(HomePresenter instance, CountryQuery networkClient) {
        instance.changelogRepo = networkClient;
    }

    public static void injectDatabase(HomePresenter instance, ItemRequest database) {
        instance.socketRepo = database;
    }

    /**
     * Sets settingsRepo from a GetInboxMessageUseCase. The separate injectSettingsRepository sets
     * deviceRepo instead.
     */
    public static void injectApiService(HomePresenter instance, GetInboxMessageUseCase apiService) {
        instance.settingsRepo = apiService;
    }

    public static void injectChannelRepo(HomePresenter instance, GetNotificationsUseCase disposables) {
        instance.channelRepo = disposables;
    }

    public static void injectAnalytics(HomePresenter instance, HealthQueries analytics) {
        instance.onboardingRepo = analytics;
    }

    public static void injectImageLoader(HomePresenter instance, GetRecentPostsUseCase imageLoader) {
        instance.notificationRepo = imageLoader;
    }

    public static void injectLogger(HomePresenter instance, SettingsQuery logger) {
        instance.appConfigRepo = logger;
    }

    public static void injectNavigator(HomePresenter instance, GetUnReadChannelPostUseCase navigator) {
        instance.profileRepo = navigator;
    }

    public static void injectFcmRepo(HomePresenter instance, AppConfigUseCase schedulers) {
        instance.fcmRepo = schedulers;
    }

    public static void injectUserSession(HomePresenter instance, SevenValueQuery userSession) {
        instance.userChannelsUseCase = userSession;
    }

    public static void injectPaymentGateway(HomePresenter instance, GetUserProfileUseCase paymentGateway) {
        instance.fcmTokenRepo = paymentGateway;
    }

    /**
     * Sets notificationToggle from a MuteFollowingUserUseCase, despite the config-store name.
     */
    public static void injectNotificationToggle(HomePresenter instance, MuteFollowingUserUseCase configStore) {
        instance.notificationToggle = configStore;
    }

    public static void injectChannelRepository(HomePresenter instance, PortfolioConverter channelRepository) {
        instance.userRepo = channelRepository;
    }

    public static void injectPostRepository(HomePresenter instance, ProfileConverter postRepository) {
        instance.deviceInfo = postRepository;
    }

    public static void injectUserEventBus(HomePresenter instance, ReferralItemMapper creditRepository) {
        instance.userEventBus = creditRepository;
    }

    /**
     * Sets tokenRepo, the token refresh. The category name appears only on the parameter.
     */
    public static void injectTokenRepo(HomePresenter instance, AuthTokenRefresh categoryRepository) {
        instance.tokenRepo = categoryRepository;
    }

    public static void injectAuthRepo(HomePresenter instance, TokenPushRepository authRepository) {
        instance.authRepo = authRepository;
    }

    public static void injectRemoteConfigManager(HomePresenter instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfig = remoteConfigManager;
    }

    /**
     * Sets deviceRepo, not settingsRepo; settingsRepo is filled by injectApiService.
     */
    public static void injectSettingsRepository(HomePresenter instance, ResetPortfolioUseCase settingsRepository) {
        instance.deviceRepo = settingsRepository;
    }

    /**
     * Sets rxBus; the preferences object is injected separately through
     * injectCacheSharedPreferences.
     */
    public static void injectPreferences(HomePresenter instance, RxBus preferences) {
        instance.rxBus = preferences;
    }

    public static void injectTracker(HomePresenter instance, ItemSearchApi tracker) {
        instance.userSocket = tracker;
    }

    public static void injectUnreadCountConverter(HomePresenter instance, UnreadCountConverter syncManager) {
        instance.unreadCountConverter = syncManager;
    }

    public static void injectUpdateRepo(HomePresenter instance, SummaryApi fileStore) {
        instance.updateRepo = fileStore;
    }

    public static void injectResourceProvider(HomePresenter instance, TagQuery resourceProvider) {
        instance.localeRepo = resourceProvider;
    }

}

/*
 * Static setters let outside wiring fill HomePresenter's dependencies by writing its fields
 * directly, so those fields must be visible within this package. Each method touches one field and
 * returns nothing. The setters are independent, so their call order does not matter, but the
 * HomePresenter passed in must not be null or the assignment throws NullPointerException. A field
 * whose setter is never called keeps whatever value HomePresenter gives it.
 */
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
 * Static setters that each assign one HomePresenter field. Parameter names may not match the fields
 * they fill, so go by the field on the left of each assignment and the parameter type. No method
 * checks for null, and calling one again overwrites the earlier value.
 */
public final class HomePresenterInjector {
    /**
     * Like every setter here, this stores the reference it is given without copying or validating
     * it.
     */
    public static void injectVersionMapper(HomePresenter instance, VersionMapper versionMapper) {
        instance.versionMapper = versionMapper;
    }

    public static void injectAppRatingUseCase(HomePresenter instance, AppRatingUseCase appRatingUseCase) {
        instance.appRatingUseCase = appRatingUseCase;
    }

    public static void injectCacheSharedPreferences(HomePresenter instance, CacheSharedPreferences cacheSharedPreferences) {
        // The preferences end up in the field named prefs, not in one named after the type.
        instance.prefs = cacheSharedPreferences;
    }

    /**
     * changelogRepo holds a CountryQuery; code reading changelogRepo in HomePresenter gets this
     * object.
     */
    public static void injectChangelogRepo(HomePresenter instance, CountryQuery changelogRepo) {
        instance.changelogRepo = changelogRepo;
    }

    /**
     * socketRepo takes an ItemRequest and is a separate field from userSocket, which takes an
     * ItemSearchApi.
     */
    public static void injectSocketRepo(HomePresenter instance, ItemRequest socketRepo) {
        instance.socketRepo = socketRepo;
    }

    public static void injectGetInboxMessageUseCase(HomePresenter instance, GetInboxMessageUseCase getInboxMessageUseCase) {
        instance.getInboxMessageUseCase = getInboxMessageUseCase;
    }

    public static void injectGetNotificationsUseCase(HomePresenter instance, GetNotificationsUseCase getNotificationsUseCase) {
        instance.getNotificationsUseCase = getNotificationsUseCase;
    }

    /**
     * onboardingRepo is filled with a HealthQueries instance; match by field name when tracing its
     * use in HomePresenter.
     */
    public static void injectOnboardingRepo(HomePresenter instance, HealthQueries onboardingRepo) {
        instance.onboardingRepo = onboardingRepo;
    }

    public static void injectGetRecentPostsUseCase(HomePresenter instance, GetRecentPostsUseCase getRecentPostsUseCase) {
        instance.getRecentPostsUseCase = getRecentPostsUseCase;
    }

    /**
     * appConfigRepo (a SettingsQuery) and appConfigUseCase (an AppConfigUseCase) are two different
     * fields, and setting one leaves the other untouched.
     */
    public static void injectAppConfigRepo(HomePresenter instance, SettingsQuery appConfigRepo) {
        instance.appConfigRepo = appConfigRepo;
    }

    public static void injectGetUnReadChannelPostUseCase(HomePresenter instance, GetUnReadChannelPostUseCase getUnReadChannelPostUseCase) {
        instance.getUnReadChannelPostUseCase = getUnReadChannelPostUseCase;
    }

    public static void injectAppConfigUseCase(HomePresenter instance, AppConfigUseCase appConfigUseCase) {
        instance.appConfigUseCase = appConfigUseCase;
    }

    /**
     * userChannelsUseCase is filled with a SevenValueQuery, so the field name does not describe
     * the type it holds.
     */
    public static void injectUserChannelsUseCase(HomePresenter instance, SevenValueQuery userChannelsUseCase) {
        instance.userChannelsUseCase = userChannelsUseCase;
    }

    public static void injectGetUserProfileUseCase(HomePresenter instance, GetUserProfileUseCase getUserProfileUseCase) {
        instance.getUserProfileUseCase = getUserProfileUseCase;
    }

    public static void injectMuteFollowingUserUseCase(HomePresenter instance, MuteFollowingUserUseCase muteFollowingUserUseCase) {
        instance.muteFollowingUserUseCase = muteFollowingUserUseCase;
    }

    public static void injectPortfolioConverter(HomePresenter instance, PortfolioConverter portfolioConverter) {
        instance.portfolioConverter = portfolioConverter;
    }

    public static void injectProfileConverter(HomePresenter instance, ProfileConverter profileConverter) {
        instance.profileConverter = profileConverter;
    }

    public static void injectReferralItemMapper(HomePresenter instance, ReferralItemMapper referralItemMapper) {
        instance.referralItemMapper = referralItemMapper;
    }

    /**
     * Sets tokenRepo, the token refresh.
     */
    public static void injectTokenRepo(HomePresenter instance, AuthTokenRefresh tokenRepo) {
        instance.tokenRepo = tokenRepo;
    }

    public static void injectAuthRepo(HomePresenter instance, TokenPushRepository authRepository) {
        // authRepo receives a TokenPushRepository and is distinct from tokenRepo, which
        // injectTokenRepo fills with an AuthTokenRefresh.
        instance.authRepo = authRepository;
    }

    public static void injectRemoteConfigManager(HomePresenter instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfig = remoteConfigManager;
    }

    public static void injectResetPortfolioUseCase(HomePresenter instance, ResetPortfolioUseCase resetPortfolioUseCase) {
        // resetPortfolioUseCase is a separate dependency from portfolioConverter, which
        // injectPortfolioConverter sets.
        instance.resetPortfolioUseCase = resetPortfolioUseCase;
    }

    public static void injectRxBus(HomePresenter instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void injectUserSocket(HomePresenter instance, ItemSearchApi userSocket) {
        // userSocket gets an ItemSearchApi; injectSocketRepo fills the other socket-named field.
        instance.userSocket = userSocket;
    }

    public static void injectUnreadCountConverter(HomePresenter instance, UnreadCountConverter unreadCountConverter) {
        instance.unreadCountConverter = unreadCountConverter;
    }

    public static void injectUpdateRepo(HomePresenter instance, SummaryApi updateRepo) {
        // updateRepo holds a SummaryApi, and localeRepo, set below, holds a TagQuery; both names
        // differ from their types.
        instance.updateRepo = updateRepo;
    }

    public static void injectLocaleRepo(HomePresenter instance, TagQuery localeRepo) {
        instance.localeRepo = localeRepo;
    }

}

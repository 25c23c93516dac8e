package app.presenter;

import query.BrokerRepository;
import app.query.GetUserProfileUseCase;
import app.query.ChartRanker;
import app.query.EmptyPresenter;
import app.query.ItemQueries;
import app.query.KeyRepository;
import app.query.LimitPresenter;
import app.query.MuteFollowingUserUseCase;
import app.query.ReleaseLoader;
import app.query.SettingsQuery;
import app.query.LikePostUseCase;
import app.query.UnFollowUserUseCase;
import app.query.FollowUserUseCase;
import app.query.VoteLoader;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ChannelConverter;
import mapper.FollowRequestsMapper;
import mapper.ProfileConverter;
import mapper.ReferralItemMapper;
import mapper.UserBlockConverter;
import mapper.UserDataConverter;
import mapper.UserFollowerConverter;
import mapper.UserFollowingConverter;
import mapper.UserHoldingsConverter;

/**
 * Each setter writes exactly one package-visible field of UserListPresenter, with no null check.
 * Every setter targets a different field, so the call order doesn't matter, and calling a setter
 * again replaces the earlier value. Setter names describe the parameter, not the field. For
 * example, setLogger fills keyRepository, setSession fills rxBus and setGateway fills
 * followUserUseCase.
 */
public final class UserListPresenterInjector {
  public static void setPreferences(UserListPresenter instance,
      CacheSharedPreferences preferences) {
    instance.cachePreferences = preferences;
  }

  public static void setChannelConverter(UserListPresenter instance, ChannelConverter options) {
    instance.channelConverter = options;
  }

  public static void setFollowRequestsMapper(UserListPresenter instance, FollowRequestsMapper timer) {
    instance.followRequestsMapper = timer;
  }

  public static void setFollowRequestsUseCase(UserListPresenter instance, ItemQueries interceptor) {
    instance.followRequestsUseCase = interceptor;
  }

  public static void setGateway(UserListPresenter instance, FollowUserUseCase gateway) {
    instance.followUserUseCase = gateway;
  }

  public static void setSettingsConverter(UserListPresenter instance, SettingsQuery monitor) {
    instance.settingsConverter = monitor;
  }

  public static void setEmptyPresenter(UserListPresenter instance, EmptyPresenter fetcher) {
    instance.emptyPresenter = fetcher;
  }

  public static void setReleaseLoader(UserListPresenter instance, ReleaseLoader decoder) {
    instance.releaseLoader = decoder;
  }

  public static void setChartRanker(UserListPresenter instance, ChartRanker codec) {
    instance.chartRanker = codec;
  }

  public static void setUserHoldingsUseCase(UserListPresenter instance, VoteLoader keyStore) {
    instance.userHoldingsUseCase = keyStore;
  }

  public static void setChannelApi(UserListPresenter instance, GetUserProfileUseCase notifier) {
    instance.getUserProfileUseCase = notifier;
  }

  public static void setBrokerRepository(UserListPresenter instance, BrokerRepository broker) {
    instance.brokerRepository = broker;
  }

  public static void setShopRequest(UserListPresenter instance, LikePostUseCase authenticator) {
    instance.likePostUseCase = authenticator;
  }

  public static void setUserNotificationUseCase(UserListPresenter instance, MuteFollowingUserUseCase encoder) {
    instance.userNotificationUseCase = encoder;
  }

  public static void setProfileConverter(UserListPresenter instance, ProfileConverter writer) {
    instance.profileConverter = writer;
  }

  public static void setReferralItemMapper(UserListPresenter instance,
      ReferralItemMapper referralValidator) {
    instance.referralItemMapper = referralValidator;
  }

  public static void setLogger(UserListPresenter instance, KeyRepository logger) {
    instance.keyRepository = logger;
  }

  public static void setUnblockUserUseCase(UserListPresenter instance, LimitPresenter journal) {
    instance.unblockUserUseCase = journal;
  }

  public static void setSession(UserListPresenter instance, RxBus session) {
    instance.eventBus = session;
  }

  public static void setUnfollowUserUseCase(UserListPresenter instance, UnFollowUserUseCase handler) {
    instance.unfollowUserUseCase = handler;
  }

  public static void setBlockConverter(UserListPresenter instance, UserBlockConverter serializer) {
    instance.blockConverter = serializer;
  }

  public static void setFollowerConverter(UserListPresenter instance, UserFollowerConverter resolver) {
    instance.followerConverter = resolver;
  }

  public static void setFollowingConverter(UserListPresenter instance, UserFollowingConverter provider) {
    instance.followingConverter = provider;
  }

  public static void setHoldingsConverter(UserListPresenter instance, UserHoldingsConverter uploader) {
    instance.holdingsConverter = uploader;
  }

  public static void setUserDataConverter(UserListPresenter instance, UserDataConverter queue) {
    instance.userDataConverter = queue;
  }
}

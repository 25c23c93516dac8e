/*
 * Lets code outside UserListPresenter fill its many collaborators. Each static method takes the
 * presenter instance and one dependency, and stores it straight into a package-visible field. This
 * works only because this class sits in the same package. Nothing is returned or validated, so a
 * presenter whose setter was skipped keeps whatever that field held before.
 */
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
 * again replaces the earlier value.
 */
public final class UserListPresenterInjector {
  /**
   * Stores into the field cachePreferences, not into one named preferences, so search for that
   * name when tracing the value.
   */
  public static void setPreferences(UserListPresenter instance,
      CacheSharedPreferences preferences) {
    instance.cachePreferences = preferences;
  }

  public static void setChannelConverter(UserListPresenter instance, ChannelConverter channelConverter) {
    instance.channelConverter = channelConverter;
  }

  public static void setFollowRequestsMapper(UserListPresenter instance, FollowRequestsMapper followRequestsMapper) {
    instance.followRequestsMapper = followRequestsMapper;
  }

  /**
   * The follow-requests dependency is typed ItemQueries, so any ItemQueries instance passed here
   * is accepted and stored as is.
   */
  public static void setFollowRequestsUseCase(UserListPresenter instance, ItemQueries followRequestsUseCase) {
    instance.followRequestsUseCase = followRequestsUseCase;
  }

  public static void setFollowUserUseCase(UserListPresenter instance, FollowUserUseCase followUserUseCase) {
    instance.followUserUseCase = followUserUseCase;
  }

  /**
   * Takes a SettingsQuery but stores it in a field named settingsConverter. That field must accept
   * a SettingsQuery for this assignment to compile.
   */
  public static void setSettingsConverter(UserListPresenter instance, SettingsQuery settingsConverter) {
    instance.settingsConverter = settingsConverter;
  }

  public static void setEmptyPresenter(UserListPresenter instance, EmptyPresenter emptyPresenter) {
    instance.emptyPresenter = emptyPresenter;
  }

  public static void setReleaseLoader(UserListPresenter instance, ReleaseLoader releaseLoader) {
    instance.releaseLoader = releaseLoader;
  }

  public static void setChartRanker(UserListPresenter instance, ChartRanker chartRanker) {
    instance.chartRanker = chartRanker;
  }

  /**
   * The holdings dependency is a VoteLoader. Its converter is set on its own through
   * setHoldingsConverter.
   */
  public static void setUserHoldingsUseCase(UserListPresenter instance, VoteLoader userHoldingsUseCase) {
    instance.userHoldingsUseCase = userHoldingsUseCase;
  }

  public static void setGetUserProfileUseCase(UserListPresenter instance, GetUserProfileUseCase getUserProfileUseCase) {
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }

  /**
   * The parameter broker lands in the field brokerRepository. Its type is imported from package
   * query, not from app.query like the other use cases.
   */
  public static void setBrokerRepository(UserListPresenter instance, BrokerRepository broker) {
    instance.brokerRepository = broker;
  }

  public static void setLikePostUseCase(UserListPresenter instance, LikePostUseCase likePostUseCase) {
    instance.likePostUseCase = likePostUseCase;
  }

  /**
   * The MuteFollowingUserUseCase is stored in the field userNotificationUseCase, so that field
   * name is what the presenter holds it under.
   */
  public static void setUserNotificationUseCase(UserListPresenter instance, MuteFollowingUserUseCase userNotificationUseCase) {
    instance.userNotificationUseCase = userNotificationUseCase;
  }

  public static void setProfileConverter(UserListPresenter instance, ProfileConverter profileConverter) {
    instance.profileConverter = profileConverter;
  }

  public static void setReferralItemMapper(UserListPresenter instance,
      ReferralItemMapper referralItemMapper) {
    instance.referralItemMapper = referralItemMapper;
  }

  public static void setKeyRepository(UserListPresenter instance, KeyRepository keyRepository) {
    instance.keyRepository = keyRepository;
  }

  /**
   * A LimitPresenter is stored as unblockUserUseCase, so that field must accept a LimitPresenter.
   */
  public static void setUnblockUserUseCase(UserListPresenter instance, LimitPresenter unblockUserUseCase) {
    instance.unblockUserUseCase = unblockUserUseCase;
  }

  /**
   * Only the RxBus reference is stored, so the presenter and the caller share the same bus object.
   */
  public static void setEventBus(UserListPresenter instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * This unfollow use case is distinct from the follow use case set by setFollowUserUseCase. Each
   * has its own field, so both must be supplied.
   */
  public static void setUnfollowUserUseCase(UserListPresenter instance, UnFollowUserUseCase unfollowUserUseCase) {
    instance.unfollowUserUseCase = unfollowUserUseCase;
  }

  public static void setBlockConverter(UserListPresenter instance, UserBlockConverter blockConverter) {
    instance.blockConverter = blockConverter;
  }

  public static void setFollowerConverter(UserListPresenter instance, UserFollowerConverter followerConverter) {
    instance.followerConverter = followerConverter;
  }

  public static void setFollowingConverter(UserListPresenter instance, UserFollowingConverter followingConverter) {
    instance.followingConverter = followingConverter;
  }

  public static void setHoldingsConverter(UserListPresenter instance, UserHoldingsConverter holdingsConverter) {
    instance.holdingsConverter = holdingsConverter;
  }

  public static void setUserDataConverter(UserListPresenter instance, UserDataConverter userDataConverter) {
    instance.userDataConverter = userDataConverter;
  }
}

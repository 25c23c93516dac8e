/*
 * Each static method stores one collaborator of a SignUpPresenter directly in its field: queries,
 * repositories, the cache preferences and two mappers. Nothing is validated, so null arguments are
 * kept, and a later call for the same field replaces the earlier value.
 */
package app.presenter;

import app.query.DeviceListApi;
import app.query.JoinChannelUseCase;
import app.query.ExtendedQuery;
import app.query.KeyRepository;
import app.query.GetChannelDetailsUseCase;
import app.query.FollowUserUseCase;
import app.query.UserQueries;

import in.melvivan.data.cache.CacheSharedPreferences;

import mapper.FlatDataWrapperMapper;
import mapper.ReferralItemMapper;

/**
 * Fills the ten collaborator fields of SignUpPresenter (the graph's RequestClient), in the order
 * they are declared there.
 */
public final class SignUpPresenterInjector {
  /**
   * An ExtendedQuery serves as the sign-up use case.
   */
  public static void injectSignUpUseCase(SignUpPresenter instance, ExtendedQuery signUpUseCase) {
    instance.signUpUseCase = signUpUseCase;
  }

  public static void injectJoinChannelUseCase(SignUpPresenter instance, JoinChannelUseCase joinChannelUseCase) {
    instance.joinChannelUseCase = joinChannelUseCase;
  }

  /**
   * A GetChannelDetailsUseCase is stored as refCodeRepository.
   */
  public static void injectRefCodeRepository(SignUpPresenter instance, GetChannelDetailsUseCase refCodeRepository) {
    instance.refCodeRepository = refCodeRepository;
  }

  public static void injectFollowUserUseCase(SignUpPresenter instance, FollowUserUseCase followUserUseCase) {
    instance.followUserUseCase = followUserUseCase;
  }

  public static void injectCacheSharedPreferences(SignUpPresenter instance,
      CacheSharedPreferences cacheSharedPreferences) {
    // The preferences land in the field named prefs.
    instance.prefs = cacheSharedPreferences;
  }

  public static void injectUserMapper(SignUpPresenter instance, FlatDataWrapperMapper userMapper) {
    instance.userMapper = userMapper;
  }

  public static void injectReferralCodeUseCase(SignUpPresenter instance, KeyRepository referralCodeUseCase) {
    instance.referralCodeUseCase = referralCodeUseCase;
  }

  /**
   * A UserQueries fills userNameRepository, and in the next method a DeviceListApi fills
   * availabilityRepository.
   */
  public static void injectUserNameRepository(SignUpPresenter instance, UserQueries userNameRepository) {
    instance.userNameRepository = userNameRepository;
  }

  public static void injectAvailabilityRepository(SignUpPresenter instance, DeviceListApi availabilityRepository) {
    instance.availabilityRepository = availabilityRepository;
  }

  public static void injectReferralItemMapper(SignUpPresenter instance, ReferralItemMapper referralItemMapper) {
    instance.referralItemMapper = referralItemMapper;
  }
}

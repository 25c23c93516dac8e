/*
 * Static field-injection helpers that assign collaborators into package-visible fields of
 * SignUpPresenter, despite the class name. Each setter does one plain assignment, so the presenter
 * sees whatever was passed, and a later call overwrites an earlier one. All of them must run
 * before SignUpPresenter reads the matching field.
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
 * Each setter stores its argument in a SignUpPresenter field.
 */
public final class CommunityModuleInjector {
  /**
   * The cache is stored in the field named prefs, not in one named cache.
   */
  public static void setCache(SignUpPresenter instance, CacheSharedPreferences cache) {
    instance.prefs = cache;
  }

  public static void setUserNameRepository(SignUpPresenter instance, UserQueries userNameRepository) {
    instance.userNameRepository = userNameRepository;
  }

  public static void setFollowUserUseCase(SignUpPresenter instance, FollowUserUseCase followUserUseCase) {
    instance.followUserUseCase = followUserUseCase;
  }

  /**
   * The GetChannelDetailsUseCase goes into refCodeRepository.
   */
  public static void setRefCodeRepository(SignUpPresenter instance, GetChannelDetailsUseCase refCodeRepository) {
    instance.refCodeRepository = refCodeRepository;
  }

  /**
   * The DeviceListApi argument is stored as availabilityRepository.
   */
  public static void setAvailabilityRepository(SignUpPresenter instance, DeviceListApi availabilityRepository) {
    instance.availabilityRepository = availabilityRepository;
  }

  public static void setJoinChannelUseCase(SignUpPresenter instance, JoinChannelUseCase joinChannelUseCase) {
    instance.joinChannelUseCase = joinChannelUseCase;
  }

  public static void setReferralItemMapper(SignUpPresenter instance,
      ReferralItemMapper referralItemMapper) {
    instance.referralItemMapper = referralItemMapper;
  }

  /**
   * The KeyRepository argument is stored in referralCodeUseCase.
   */
  public static void setReferralCodeUseCase(SignUpPresenter instance, KeyRepository referralCodeUseCase) {
    instance.referralCodeUseCase = referralCodeUseCase;
  }

  public static void setUserMapper(SignUpPresenter instance,
      FlatDataWrapperMapper userMapper) {
    instance.userMapper = userMapper;
  }

  /**
   * The ExtendedQuery argument is stored in signUpUseCase.
   */
  public static void setSignUpUseCase(SignUpPresenter instance, ExtendedQuery signUpUseCase) {
    instance.signUpUseCase = signUpUseCase;
  }
}

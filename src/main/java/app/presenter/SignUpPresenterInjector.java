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
  public static void injectSignUpUseCase(SignUpPresenter instance, ExtendedQuery identityValidator) {
    instance.signUpUseCase = identityValidator;
  }

  public static void injectJoinChannelUseCase(SignUpPresenter instance, JoinChannelUseCase identityRepository) {
    instance.joinChannelUseCase = identityRepository;
  }

  public static void injectProfileRepository(SignUpPresenter instance, GetChannelDetailsUseCase profileRepository) {
    instance.refCodeRepository = profileRepository;
  }

  public static void injectInitUseCase(SignUpPresenter instance, FollowUserUseCase documentRepository) {
    instance.initUseCase = documentRepository;
  }

  public static void injectCacheSharedPreferences(SignUpPresenter instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.prefs = cacheSharedPreferences;
  }

  public static void injectUserMapper(SignUpPresenter instance, FlatDataWrapperMapper identityMapper) {
    instance.userMapper = identityMapper;
  }

  public static void injectSuggestionRepository(SignUpPresenter instance, KeyRepository uploadManager) {
    instance.referralCodeUseCase = uploadManager;
  }

  public static void injectUserNameRepository(SignUpPresenter instance, UserQueries locationHelper) {
    instance.userNameRepository = locationHelper;
  }

  public static void injectAvailabilityRepository(SignUpPresenter instance, DeviceListApi fileHelper) {
    instance.availabilityRepository = fileHelper;
  }

  public static void injectProfileMapper(SignUpPresenter instance, ReferralItemMapper profileMapper) {
    instance.referralItemMapper = profileMapper;
  }
}

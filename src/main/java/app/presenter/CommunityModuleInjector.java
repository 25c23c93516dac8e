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
 * Each setter stores its argument in a SignUpPresenter field whose name differs from the setter's.
 * Trace a dependency by the field name, not by the setter name.
 */
public final class CommunityModuleInjector {
  public static void setCache(SignUpPresenter instance, CacheSharedPreferences cache) {
    instance.prefs = cache;
  }

  public static void setUserNameRepository(SignUpPresenter instance, UserQueries helper) {
    instance.userNameRepository = helper;
  }

  public static void setInitUseCase(SignUpPresenter instance, FollowUserUseCase watchlistStore) {
    instance.initUseCase = watchlistStore;
  }

  /**
   * The GetChannelDetailsUseCase goes into refCodeRepository.
   */
  public static void setRefCodeRepository(SignUpPresenter instance, GetChannelDetailsUseCase communityApi) {
    instance.refCodeRepository = communityApi;
  }

  public static void setAvailabilityRepository(SignUpPresenter instance, DeviceListApi sessionStore) {
    instance.availabilityRepository = sessionStore;
  }

  /**
   * The JoinChannelUseCase goes into joinChannelUseCase.
   */
  public static void setUserRepository(SignUpPresenter instance, JoinChannelUseCase followApi) {
    instance.joinChannelUseCase = followApi;
  }

  public static void setReferralItemMapper(SignUpPresenter instance,
      ReferralItemMapper chartRepository) {
    instance.referralItemMapper = chartRepository;
  }

  public static void setReferralCodeUseCase(SignUpPresenter instance, KeyRepository quoteRepository) {
    instance.referralCodeUseCase = quoteRepository;
  }

  public static void setUserMapper(SignUpPresenter instance,
      FlatDataWrapperMapper tradesRepository) {
    instance.userMapper = tradesRepository;
  }

  public static void setSignUpUseCase(SignUpPresenter instance, ExtendedQuery communityStore) {
    instance.signUpUseCase = communityStore;
  }
}

/*
 * Assigns each collaborator of a SocialAuthPresenter straight onto a field, one static method per
 * field. injectCache stores into the preferences field, and the other three write the fields their
 * names refer to. A later call overwrites an earlier value.
 */
package app.presenter;

import app.query.SessionRepository;
import app.query.IdPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;

import mapper.SocialAuthGroupWrapperMapper;

public final class SocialAuthPresenterMembersInjector {
  public static void injectCache(SocialAuthPresenter instance, CacheSharedPreferences cache) {
    instance.preferences = cache;
  }

  public static void injectApiService(SocialAuthPresenter instance, SessionRepository apiService) {
    instance.apiService = apiService;
  }

  public static void injectAuthService(SocialAuthPresenter instance, IdPresenter authService) {
    instance.authService = authService;
  }

  public static void injectMapper(SocialAuthPresenter instance, SocialAuthGroupWrapperMapper mapper) {
    instance.mapper = mapper;
  }

}

package app.presenter;

import app.query.ResetPortfolioUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.PortfolioConverter;

/**
 * The parameter names do not match the fields they set.
 */
public final class ScreenPresenterFieldInjector {
  public static void injectCachePreferences(ScreenPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.preferences = cachePreferences;
  }

  /**
   * userSession is stored in converter.
   */
  public static void injectUserSession(ScreenPresenter instance, PortfolioConverter userSession) {
    instance.converter = userSession;
  }

  public static void injectRemoteConfig(ScreenPresenter instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * postStore receives a ResetPortfolioUseCase, and remoteConfig and sessionManager keep their names.
   */
  public static void injectPostStore(ScreenPresenter instance, ResetPortfolioUseCase postStore) {
    instance.query = postStore;
  }

  public static void injectSessionManager(ScreenPresenter instance, RxBus sessionManager) {
    instance.bus = sessionManager;
  }
}

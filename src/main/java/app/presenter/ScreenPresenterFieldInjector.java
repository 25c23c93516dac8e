/*
 * Static setters that assign five collaborators straight into ScreenPresenter fields: cache
 * preferences, portfolio converter, remote config, the reset-portfolio use case and the bus, with
 * no checks.
 */
package app.presenter;

import app.query.ResetPortfolioUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.PortfolioConverter;

/**
 * One parameter name does not match the field it sets.
 */
public final class ScreenPresenterFieldInjector {
  /**
   * The cachePreferences parameter lands in the field named preferences.
   */
  public static void injectCachePreferences(ScreenPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.preferences = cachePreferences;
  }

  public static void injectConverter(ScreenPresenter instance, PortfolioConverter converter) {
    instance.converter = converter;
  }

  public static void injectRemoteConfig(ScreenPresenter instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectResetPortfolioUseCase(ScreenPresenter instance, ResetPortfolioUseCase resetPortfolioUseCase) {
    instance.resetPortfolioUseCase = resetPortfolioUseCase;
  }

  public static void injectBus(ScreenPresenter instance, RxBus bus) {
    instance.bus = bus;
  }
}

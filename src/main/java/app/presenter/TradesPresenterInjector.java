package app.presenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;

import mapper.PortfolioConverter;

import app.query.ResetPortfolioUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.ReportLoader;

/**
 * Each method sets one TradesPresenter field. Names differ from the fields: injectAuth fills
 * tradesApi, injectMapper fills fileApi, injectResolver fills portfolioApi.
 */
public final class TradesPresenterInjector {
  public static void injectPrefs(TradesPresenter instance, CacheSharedPreferences prefs) {
    instance.preferences = prefs;
  }

  public static void injectAuth(TradesPresenter instance, ReportLoader auth) {
    instance.tradesApi = auth;
  }

  public static void injectMapper(TradesPresenter instance, GetTrackerUrlUseCase mapper) {
    instance.fileApi = mapper;
  }

  public static void injectTimer(TradesPresenter instance, PortfolioConverter timer) {
    instance.tradeMapper = timer;
  }

  public static void injectRemoteConfig(TradesPresenter instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectResolver(TradesPresenter instance, ResetPortfolioUseCase resolver) {
    instance.portfolioApi = resolver;
  }
}

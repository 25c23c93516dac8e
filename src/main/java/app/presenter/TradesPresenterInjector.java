/*
 * Static setters that give an existing TradesPresenter its preferences, remote config, a portfolio
 * mapper and three query objects. Each call overwrites one field without checks, so the order of
 * calls does not matter.
 */
package app.presenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;

import mapper.PortfolioConverter;

import app.query.ResetPortfolioUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.ReportLoader;

/**
 * Each method sets one TradesPresenter field.
 */
public final class TradesPresenterInjector {
  /**
   * This writes the field named preferences, not a field named prefs.
   */
  public static void injectPrefs(TradesPresenter instance, CacheSharedPreferences prefs) {
    instance.preferences = prefs;
  }

  /**
   * The ReportLoader is stored in the field named tradesApi.
   */
  public static void injectTradesApi(TradesPresenter instance, ReportLoader tradesApi) {
    instance.tradesApi = tradesApi;
  }

  public static void injectGetTrackerUrlUseCase(TradesPresenter instance, GetTrackerUrlUseCase getTrackerUrlUseCase) {
    instance.getTrackerUrlUseCase = getTrackerUrlUseCase;
  }

  public static void injectTradeMapper(TradesPresenter instance, PortfolioConverter tradeMapper) {
    instance.tradeMapper = tradeMapper;
  }

  public static void injectRemoteConfig(TradesPresenter instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * The ResetPortfolioUseCase goes into the field named portfolioApi.
   */
  public static void injectPortfolioApi(TradesPresenter instance, ResetPortfolioUseCase portfolioApi) {
    instance.portfolioApi = portfolioApi;
  }
}

package app.presenter;

import mapper.CreatePostConverter;
import mapper.StockQuoteMapper;

import app.query.AccountLookupRepository;
import app.query.RangeRepository;

/**
 * Each method writes one TradePresenter field. Parameter names do not match the fields, so go by
 * the assignment.
 */
public final class TradePresenterInjector {
  public static void injectDispatcher(TradePresenter instance, CreatePostConverter dispatcher) {
    instance.createPostConverter = dispatcher;
  }

  public static void injectScheduler(TradePresenter instance, RangeRepository scheduler) {
    instance.rangeRepository = scheduler;
  }

  public static void injectAnalytics(TradePresenter instance, AccountLookupRepository analytics) {
    instance.accountLookupRepository = analytics;
  }

  public static void injectConfig(TradePresenter instance, StockQuoteMapper config) {
    instance.stockQuoteMapper = config;
  }
}

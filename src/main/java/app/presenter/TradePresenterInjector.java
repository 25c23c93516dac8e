/*
 * Static setters that place a post converter, a quote mapper and two repositories into an existing
 * TradePresenter. The presenter's fields must be package-visible for these direct writes, and the
 * calls may come in any order since each touches one field.
 */
package app.presenter;

import mapper.CreatePostConverter;
import mapper.StockQuoteMapper;

import app.query.AccountLookupRepository;
import app.query.RangeRepository;

/**
 * Each method writes one TradePresenter field.
 */
public final class TradePresenterInjector {
  public static void injectCreatePostConverter(TradePresenter instance, CreatePostConverter createPostConverter) {
    instance.createPostConverter = createPostConverter;
  }

  public static void injectRangeRepository(TradePresenter instance, RangeRepository rangeRepository) {
    instance.rangeRepository = rangeRepository;
  }

  public static void injectAccountLookupRepository(TradePresenter instance, AccountLookupRepository accountLookupRepository) {
    instance.accountLookupRepository = accountLookupRepository;
  }

  public static void injectStockQuoteMapper(TradePresenter instance, StockQuoteMapper stockQuoteMapper) {
    instance.stockQuoteMapper = stockQuoteMapper;
  }
}

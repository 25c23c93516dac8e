package in.melvivan.viewmodels.paper_trade;

import app.query.AccountLookupRepository;
import app.query.SongQuery;

import gh.a_2;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

import mapper.PostConverter;
import mapper.StockQuoteMapper;

/**
 * Builds PaperTradeBuySellViewModel from six providers. Get creates a new view model each time and
 * keeps no reference to it.
 */
public final class PaperTradeBuySellViewModelFactory implements a_2<PaperTradeBuySellViewModel> {
  private final a_2<AccountLookupRepository> tradeProvider;

  private final a_2<StockQuoteMapper> marketProvider;

  private final a_2<SongQuery> portfolioProvider;

  private final a_2<PostConverter> accountProvider;

  private final a_2<QuoteService> configProvider;

  private final a_2<RxBus> utilProvider;

  /**
   * Only stores the providers. None is invoked until get, and none is checked for null.
   */
  public PaperTradeBuySellViewModelFactory(a_2<AccountLookupRepository> tradeProvider,
      a_2<StockQuoteMapper> marketProvider, a_2<SongQuery> portfolioProvider,
      a_2<PostConverter> accountProvider, a_2<QuoteService> configProvider,
      a_2<RxBus> utilProvider) {
    this.tradeProvider = tradeProvider;
    this.marketProvider = marketProvider;
    this.portfolioProvider = portfolioProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeBuySellViewModelFactory create(
      a_2<AccountLookupRepository> tradeProvider, a_2<StockQuoteMapper> marketProvider,
      a_2<SongQuery> portfolioProvider, a_2<PostConverter> accountProvider,
      a_2<QuoteService> configProvider, a_2<RxBus> utilProvider) {
    return new PaperTradeBuySellViewModelFactory(tradeProvider, marketProvider, portfolioProvider, accountProvider, configProvider, utilProvider);
  }

  /**
   * Argument order must follow the view model constructor. Keep this, create and the constructor
   * aligned when adding a dependency.
   */
  public static PaperTradeBuySellViewModel newInstance(AccountLookupRepository trade,
      StockQuoteMapper market, SongQuery portfolio, PostConverter account, QuoteService config,
      RxBus util) {
    return new PaperTradeBuySellViewModel(trade, market, portfolio, account, config, util);
  }

  @Override
  public PaperTradeBuySellViewModel get() {
    // Providers are read left to right. If one throws, later ones are not called and no view model
    // is built.
    return newInstance(tradeProvider.get(), marketProvider.get(), portfolioProvider.get(), accountProvider.get(), configProvider.get(), utilProvider.get());
  }
}

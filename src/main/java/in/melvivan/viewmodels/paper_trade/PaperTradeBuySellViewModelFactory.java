package in.melvivan.viewmodels.paper_trade;

import app.query.AccountLookupRepository;
import app.query.SongQuery;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

import mapper.PostConverter;
import mapper.StockQuoteMapper;

/**
 * Builds PaperTradeBuySellViewModel from six providers. Get creates a new view model each time and
 * keeps no reference to it.
 */
public final class PaperTradeBuySellViewModelFactory implements Provider<PaperTradeBuySellViewModel> {
  private final Provider<AccountLookupRepository> tradeProvider;

  private final Provider<StockQuoteMapper> marketProvider;

  private final Provider<SongQuery> portfolioProvider;

  private final Provider<PostConverter> accountProvider;

  private final Provider<QuoteService> configProvider;

  private final Provider<RxBus> utilProvider;

  /**
   * Only stores the providers. None is invoked until get, and none is checked for null.
   */
  public PaperTradeBuySellViewModelFactory(Provider<AccountLookupRepository> tradeProvider,
      Provider<StockQuoteMapper> marketProvider, Provider<SongQuery> portfolioProvider,
      Provider<PostConverter> accountProvider, Provider<QuoteService> configProvider,
      Provider<RxBus> utilProvider) {
    this.tradeProvider = tradeProvider;
    this.marketProvider = marketProvider;
    this.portfolioProvider = portfolioProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeBuySellViewModelFactory create(
      Provider<AccountLookupRepository> tradeProvider, Provider<StockQuoteMapper> marketProvider,
      Provider<SongQuery> portfolioProvider, Provider<PostConverter> accountProvider,
      Provider<QuoteService> configProvider, Provider<RxBus> utilProvider) {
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

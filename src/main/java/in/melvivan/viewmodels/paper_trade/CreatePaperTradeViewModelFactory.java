package in.melvivan.viewmodels.paper_trade;

import app.query.FileUploadQuery;
import app.query.PortfolioListener;
import app.query.VersionQueries;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import mapper.TradeOptionsConverter;

/**
 * Builds CreatePaperTradeViewModel from five providers. Every get returns a fresh view model.
 */
public final class CreatePaperTradeViewModelFactory implements Provider<CreatePaperTradeViewModel> {
  private final Provider<PortfolioListener> tradeProvider;

  private final Provider<TradeOptionsConverter> marketProvider;

  private final Provider<RxBus> utilProvider;

  private final Provider<FileUploadQuery> quoteProvider;

  private final Provider<VersionQueries> accountProvider;

  /**
   * Providers are stored unread, so a null one surfaces only when get is called.
   */
  public CreatePaperTradeViewModelFactory(Provider<PortfolioListener> tradeProvider,
      Provider<TradeOptionsConverter> marketProvider, Provider<RxBus> utilProvider,
      Provider<FileUploadQuery> quoteProvider, Provider<VersionQueries> accountProvider) {
    this.tradeProvider = tradeProvider;
    this.marketProvider = marketProvider;
    this.utilProvider = utilProvider;
    this.quoteProvider = quoteProvider;
    this.accountProvider = accountProvider;
  }

  public static CreatePaperTradeViewModelFactory create(
      Provider<PortfolioListener> tradeProvider,
      Provider<TradeOptionsConverter> marketProvider, Provider<RxBus> utilProvider,
      Provider<FileUploadQuery> quoteProvider, Provider<VersionQueries> accountProvider) {
    return new CreatePaperTradeViewModelFactory(tradeProvider, marketProvider, utilProvider, quoteProvider, accountProvider);
  }

  /**
   * Arguments go through unchanged, in the view model's constructor order, with the bus third.
   */
  public static CreatePaperTradeViewModel newInstance(PortfolioListener trade,
      TradeOptionsConverter market, RxBus util, FileUploadQuery quote, VersionQueries account) {
    return new CreatePaperTradeViewModel(trade, market, util, quote, account);
  }

  @Override
  public CreatePaperTradeViewModel get() {
    // Providers are called left to right. If one throws, the rest are skipped and no view model is
    // built.
    return newInstance(tradeProvider.get(), marketProvider.get(), utilProvider.get(), quoteProvider.get(), accountProvider.get());
  }
}

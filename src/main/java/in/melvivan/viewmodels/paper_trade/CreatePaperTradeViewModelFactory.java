package in.melvivan.viewmodels.paper_trade;

import app.query.FileUploadQuery;
import query.PortfolioListener;
import app.query.VersionQueries;

import gh.a_2;

import in.melvivan.data.util.RxBus;

import mapper.TradeOptionsConverter;

/**
 * Builds CreatePaperTradeViewModel from five providers. Every get returns a fresh view model.
 */
public final class CreatePaperTradeViewModelFactory implements a_2<CreatePaperTradeViewModel> {
  private final a_2<PortfolioListener> tradeProvider;

  private final a_2<TradeOptionsConverter> marketProvider;

  private final a_2<RxBus> utilProvider;

  private final a_2<FileUploadQuery> quoteProvider;

  private final a_2<VersionQueries> accountProvider;

  /**
   * Providers are stored unread, so a null one surfaces only when get is called.
   */
  public CreatePaperTradeViewModelFactory(a_2<PortfolioListener> tradeProvider,
      a_2<TradeOptionsConverter> marketProvider, a_2<RxBus> utilProvider,
      a_2<FileUploadQuery> quoteProvider, a_2<VersionQueries> accountProvider) {
    this.tradeProvider = tradeProvider;
    this.marketProvider = marketProvider;
    this.utilProvider = utilProvider;
    this.quoteProvider = quoteProvider;
    this.accountProvider = accountProvider;
  }

  public static CreatePaperTradeViewModelFactory create(
      a_2<PortfolioListener> tradeProvider,
      a_2<TradeOptionsConverter> marketProvider, a_2<RxBus> utilProvider,
      a_2<FileUploadQuery> quoteProvider, a_2<VersionQueries> accountProvider) {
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

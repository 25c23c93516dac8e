/*
 * Wires a PaperTradeBuySellViewModel from six collaborators: an AccountLookupRepository, a
 * StockQuoteMapper, a GetRecentPostsUseCase, a PostConverter, a QuoteService and an RxBus. The
 * constructor and create store one provider per collaborator. get asks each provider once, in
 * declaration order, and feeds the six values to newInstance, which forwards them unchanged to the
 * view model constructor. The factory keeps nothing between calls except the providers.
 */
package in.melvivan.viewmodels.paper_trade;

import app.query.AccountLookupRepository;
import app.query.GetRecentPostsUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

import mapper.PostConverter;
import mapper.StockQuoteMapper;

public final class PaperTradeBuySellViewModelFactory implements Provider<PaperTradeBuySellViewModel> {
  /**
   * Supplies an AccountLookupRepository, which is passed as the first view model argument under
   * the name stockPriceUseCase.
   */
  private final Provider<AccountLookupRepository> stockPriceUseCaseProvider;

  private final Provider<StockQuoteMapper> stockQuoteMapperProvider;

  private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;

  private final Provider<PostConverter> postMapperProvider;

  private final Provider<QuoteService> userPaperTradeWatchListUseCaseProvider;

  private final Provider<RxBus> utilProvider;

  public PaperTradeBuySellViewModelFactory(Provider<AccountLookupRepository> stockPriceUseCaseProvider,
      Provider<StockQuoteMapper> stockQuoteMapperProvider, Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
      Provider<PostConverter> postMapperProvider, Provider<QuoteService> userPaperTradeWatchListUseCaseProvider,
      Provider<RxBus> utilProvider) {
    this.stockPriceUseCaseProvider = stockPriceUseCaseProvider;
    this.stockQuoteMapperProvider = stockQuoteMapperProvider;
    this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
    this.postMapperProvider = postMapperProvider;
    this.userPaperTradeWatchListUseCaseProvider = userPaperTradeWatchListUseCaseProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeBuySellViewModelFactory create(
      Provider<AccountLookupRepository> stockPriceUseCaseProvider, Provider<StockQuoteMapper> stockQuoteMapperProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<PostConverter> postMapperProvider,
      Provider<QuoteService> userPaperTradeWatchListUseCaseProvider, Provider<RxBus> utilProvider) {
    return new PaperTradeBuySellViewModelFactory(stockPriceUseCaseProvider, stockQuoteMapperProvider, getRecentPostsUseCaseProvider, postMapperProvider, userPaperTradeWatchListUseCaseProvider, utilProvider);
  }

  /**
   * Argument order mirrors the view model constructor: repository, quote mapper, posts use case,
   * post mapper, quote service, then util.
   */
  public static PaperTradeBuySellViewModel newInstance(AccountLookupRepository stockPriceUseCase,
      StockQuoteMapper stockQuoteMapper, GetRecentPostsUseCase getRecentPostsUseCase, PostConverter postMapper, QuoteService userPaperTradeWatchListUseCase,
      RxBus util) {
    return new PaperTradeBuySellViewModel(stockPriceUseCase, stockQuoteMapper, getRecentPostsUseCase, postMapper, userPaperTradeWatchListUseCase, util);
  }

  @Override
  public PaperTradeBuySellViewModel get() {
    // Each provider is invoked once per get, left to right, so a provider with side effects sees
    // the same order every time.
    return newInstance(stockPriceUseCaseProvider.get(), stockQuoteMapperProvider.get(), getRecentPostsUseCaseProvider.get(), postMapperProvider.get(), userPaperTradeWatchListUseCaseProvider.get(), utilProvider.get());
  }
}

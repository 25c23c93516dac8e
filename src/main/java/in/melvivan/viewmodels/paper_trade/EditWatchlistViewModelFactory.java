/*
 * Creates EditWatchlistViewModel objects from a QuoteService and an RxBus. The factory keeps only
 * the two providers, and get resolves them and delegates to newInstance, the single place where
 * the view model constructor is called.
 */
package in.melvivan.viewmodels.paper_trade;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

public final class EditWatchlistViewModelFactory implements Provider<EditWatchlistViewModel> {
  private final Provider<QuoteService> userPaperTradeWatchListUseCaseProvider;

  private final Provider<RxBus> utilProvider;

  public EditWatchlistViewModelFactory(Provider<QuoteService> userPaperTradeWatchListUseCaseProvider,
      Provider<RxBus> utilProvider) {
    this.userPaperTradeWatchListUseCaseProvider = userPaperTradeWatchListUseCaseProvider;
    this.utilProvider = utilProvider;
  }

  public static EditWatchlistViewModelFactory create(Provider<QuoteService> userPaperTradeWatchListUseCaseProvider,
      Provider<RxBus> utilProvider) {
    return new EditWatchlistViewModelFactory(userPaperTradeWatchListUseCaseProvider, utilProvider);
  }

  /**
   * Usable without providers, for example when both dependencies are already in hand.
   */
  public static EditWatchlistViewModel newInstance(QuoteService userPaperTradeWatchListUseCase, RxBus util) {
    return new EditWatchlistViewModel(userPaperTradeWatchListUseCase, util);
  }

  @Override
  public EditWatchlistViewModel get() {
    // Both providers are resolved at call time, userPaperTradeWatchListUseCase before bus.
    return newInstance(userPaperTradeWatchListUseCaseProvider.get(), utilProvider.get());
  }
}

/*
 * Creates TradeJournalViewModel instances from a GetTradeJournalUseCase and an RxBus. The
 * constructor or create captures the two providers. get resolves them and calls newInstance, which
 * invokes the view model constructor with the same two arguments.
 */
package in.melvivan.viewmodels.paper_trade;

import app.query.GetTradeJournalUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

public final class TradeJournalViewModelFactory implements Provider<TradeJournalViewModel> {
  private final Provider<GetTradeJournalUseCase> getTradeJournalUseCaseProvider;

  private final Provider<RxBus> utilProvider;

  public TradeJournalViewModelFactory(Provider<GetTradeJournalUseCase> getTradeJournalUseCaseProvider,
      Provider<RxBus> utilProvider) {
    this.getTradeJournalUseCaseProvider = getTradeJournalUseCaseProvider;
    this.utilProvider = utilProvider;
  }

  public static TradeJournalViewModelFactory create(Provider<GetTradeJournalUseCase> getTradeJournalUseCaseProvider,
      Provider<RxBus> utilProvider) {
    return new TradeJournalViewModelFactory(getTradeJournalUseCaseProvider, utilProvider);
  }

  /**
   * Lets callers build the view model without any providers by passing both dependencies directly.
   */
  public static TradeJournalViewModel newInstance(GetTradeJournalUseCase getTradeJournalUseCase, RxBus util) {
    return new TradeJournalViewModel(getTradeJournalUseCase, util);
  }

  @Override
  public TradeJournalViewModel get() {
    // The getTradeJournalUseCase provider is read before the bus provider on every call.
    return newInstance(getTradeJournalUseCaseProvider.get(), utilProvider.get());
  }
}

/*
 * Yields PaperTradeExitViewModel objects backed by an ExitMultiplePaperTradesUseCase, a
 * ReportLoader and an RxBus. The three providers are captured at construction. Each get resolves
 * them and hands the values to newInstance to build a new view model. The factory holds no other
 * state, so concurrent get calls share only the providers.
 */
package in.melvivan.viewmodels.paper_trade;

import app.query.ExitMultiplePaperTradesUseCase;
import app.query.ReportLoader;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

public final class PaperTradeExitViewModelFactory implements Provider<PaperTradeExitViewModel> {
  private final Provider<ExitMultiplePaperTradesUseCase> exitMultiplePaperTradesUseCaseProvider;

  /**
   * Holds a ReportLoader provider, and the view model receives its value as getMarginsUseCase.
   */
  private final Provider<ReportLoader> getMarginsUseCaseProvider;

  private final Provider<RxBus> utilProvider;

  public PaperTradeExitViewModelFactory(Provider<ExitMultiplePaperTradesUseCase> exitMultiplePaperTradesUseCaseProvider,
      Provider<ReportLoader> getMarginsUseCaseProvider, Provider<RxBus> utilProvider) {
    this.exitMultiplePaperTradesUseCaseProvider = exitMultiplePaperTradesUseCaseProvider;
    this.getMarginsUseCaseProvider = getMarginsUseCaseProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeExitViewModelFactory create(Provider<ExitMultiplePaperTradesUseCase> exitMultiplePaperTradesUseCaseProvider,
      Provider<ReportLoader> getMarginsUseCaseProvider, Provider<RxBus> utilProvider) {
    return new PaperTradeExitViewModelFactory(exitMultiplePaperTradesUseCaseProvider, getMarginsUseCaseProvider, utilProvider);
  }

  /**
   * Passes exitMultiplePaperTradesUseCase, getMarginsUseCase and bus through in that order to the view model constructor.
   */
  public static PaperTradeExitViewModel newInstance(ExitMultiplePaperTradesUseCase exitMultiplePaperTradesUseCase, ReportLoader getMarginsUseCase,
      RxBus util) {
    return new PaperTradeExitViewModel(exitMultiplePaperTradesUseCase, getMarginsUseCase, util);
  }

  @Override
  public PaperTradeExitViewModel get() {
    // Three provider lookups per call, and whether they return shared or new objects is decided by
    // the providers, not here.
    return newInstance(exitMultiplePaperTradesUseCaseProvider.get(), getMarginsUseCaseProvider.get(), utilProvider.get());
  }
}

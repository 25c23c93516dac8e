/*
 * Provides ResetPortfolioViewModel instances built from an RxBus and a ResetPortfolioUseCase. get
 * reads both providers on every call and passes them to newInstance, with the bus as the first
 * argument throughout.
 */
package in.melvivan.viewmodels.paper_trade;

import app.query.ResetPortfolioUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

public final class ResetPortfolioViewModelFactory implements Provider<ResetPortfolioViewModel> {
  private final Provider<RxBus> utilProvider;

  private final Provider<ResetPortfolioUseCase> resetPortfolioUseCaseProvider;

  /**
   * The bus provider comes first and the resetPortfolioUseCase provider second. Create and newInstance keep
   * the same order.
   */
  public ResetPortfolioViewModelFactory(Provider<RxBus> utilProvider,
      Provider<ResetPortfolioUseCase> resetPortfolioUseCaseProvider) {
    this.utilProvider = utilProvider;
    this.resetPortfolioUseCaseProvider = resetPortfolioUseCaseProvider;
  }

  public static ResetPortfolioViewModelFactory create(Provider<RxBus> utilProvider,
      Provider<ResetPortfolioUseCase> resetPortfolioUseCaseProvider) {
    return new ResetPortfolioViewModelFactory(utilProvider, resetPortfolioUseCaseProvider);
  }

  public static ResetPortfolioViewModel newInstance(RxBus util, ResetPortfolioUseCase resetPortfolioUseCase) {
    return new ResetPortfolioViewModel(util, resetPortfolioUseCase);
  }

  @Override
  public ResetPortfolioViewModel get() {
    // Both providers are queried on every call, and each get constructs a distinct view model.
    return newInstance(utilProvider.get(), resetPortfolioUseCaseProvider.get());
  }
}

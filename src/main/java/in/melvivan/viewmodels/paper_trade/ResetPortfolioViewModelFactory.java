package in.melvivan.viewmodels.paper_trade;

import app.query.IdFilterQuery;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Builds ResetPortfolioViewModel, a new one per get call.
 */
public final class ResetPortfolioViewModelFactory implements Provider<ResetPortfolioViewModel> {
  private final Provider<RxBus> utilProvider;

  private final Provider<IdFilterQuery> resetPortfolioUseCaseProvider;

  /**
   * The bus provider comes first and the resetPortfolioUseCase provider second. Create and newInstance keep
   * the same order.
   */
  public ResetPortfolioViewModelFactory(Provider<RxBus> utilProvider,
      Provider<IdFilterQuery> resetPortfolioUseCaseProvider) {
    this.utilProvider = utilProvider;
    this.resetPortfolioUseCaseProvider = resetPortfolioUseCaseProvider;
  }

  public static ResetPortfolioViewModelFactory create(Provider<RxBus> utilProvider,
      Provider<IdFilterQuery> resetPortfolioUseCaseProvider) {
    return new ResetPortfolioViewModelFactory(utilProvider, resetPortfolioUseCaseProvider);
  }

  public static ResetPortfolioViewModel newInstance(RxBus util, IdFilterQuery resetPortfolioUseCase) {
    return new ResetPortfolioViewModel(util, resetPortfolioUseCase);
  }

  @Override
  public ResetPortfolioViewModel get() {
    // Both dependencies resolve when get runs.
    return newInstance(utilProvider.get(), resetPortfolioUseCaseProvider.get());
  }
}

package in.melvivan.viewmodels.paper_trade;

import app.query.IdFilterQuery;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Builds ResetPortfolioViewModel, a new one per get call.
 */
public final class ResetPortfolioViewModelFactory implements Provider<ResetPortfolioViewModel> {
  private final Provider<RxBus> utilProvider;

  private final Provider<IdFilterQuery> portfolioProvider;

  /**
   * The bus provider comes first and the portfolio provider second. Create and newInstance keep
   * the same order.
   */
  public ResetPortfolioViewModelFactory(Provider<RxBus> utilProvider,
      Provider<IdFilterQuery> portfolioProvider) {
    this.utilProvider = utilProvider;
    this.portfolioProvider = portfolioProvider;
  }

  public static ResetPortfolioViewModelFactory create(Provider<RxBus> utilProvider,
      Provider<IdFilterQuery> portfolioProvider) {
    return new ResetPortfolioViewModelFactory(utilProvider, portfolioProvider);
  }

  public static ResetPortfolioViewModel newInstance(RxBus util, IdFilterQuery portfolio) {
    return new ResetPortfolioViewModel(util, portfolio);
  }

  @Override
  public ResetPortfolioViewModel get() {
    // Both dependencies resolve when get runs.
    return newInstance(utilProvider.get(), portfolioProvider.get());
  }
}

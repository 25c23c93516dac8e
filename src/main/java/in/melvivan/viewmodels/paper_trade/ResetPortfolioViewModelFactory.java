package in.melvivan.viewmodels.paper_trade;

import app.query.IdFilterQuery;

import gh.a_2;

import in.melvivan.data.util.RxBus;

/**
 * Builds ResetPortfolioViewModel, a new one per get call.
 */
public final class ResetPortfolioViewModelFactory implements a_2<ResetPortfolioViewModel> {
  private final a_2<RxBus> utilProvider;

  private final a_2<IdFilterQuery> portfolioProvider;

  /**
   * The bus provider comes first and the portfolio provider second. Create and newInstance keep
   * the same order.
   */
  public ResetPortfolioViewModelFactory(a_2<RxBus> utilProvider,
      a_2<IdFilterQuery> portfolioProvider) {
    this.utilProvider = utilProvider;
    this.portfolioProvider = portfolioProvider;
  }

  public static ResetPortfolioViewModelFactory create(a_2<RxBus> utilProvider,
      a_2<IdFilterQuery> portfolioProvider) {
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

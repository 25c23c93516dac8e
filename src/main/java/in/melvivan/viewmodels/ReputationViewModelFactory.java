/*
 * Builds a new ReputationViewModel on each get() from one FetchReputationBreakdownUseCase taken
 * from the stored provider, and newInstance() does the construction.
 */
package in.melvivan.viewmodels;

import app.query.FetchReputationBreakdownUseCase;

import javax.inject.Provider;

/**
 * Factory for ReputationViewModel.
 */
public final class ReputationViewModelFactory implements Provider<ReputationViewModel> {
  /**
   * Holds the FetchReputationBreakdownUseCase provider, which is read once per get() call.
   */
  private final Provider<FetchReputationBreakdownUseCase> idOrderQueryProvider;

  /**
   * The provider is not asked for a FetchReputationBreakdownUseCase until get() is called.
   */
  public ReputationViewModelFactory(Provider<FetchReputationBreakdownUseCase> idOrderQueryProvider) {
    this.idOrderQueryProvider = idOrderQueryProvider;
  }

  public static ReputationViewModelFactory create(Provider<FetchReputationBreakdownUseCase> idOrderQueryProvider) {
    return new ReputationViewModelFactory(idOrderQueryProvider);
  }

  /**
   * Can be called directly when a FetchReputationBreakdownUseCase is already at hand, without
   * going through the provider.
   */
  public static ReputationViewModel newInstance(FetchReputationBreakdownUseCase idOrderQuery) {
    return new ReputationViewModel(idOrderQuery);
  }

  @Override
  public ReputationViewModel get() {
    return newInstance(idOrderQueryProvider.get());
  }
}

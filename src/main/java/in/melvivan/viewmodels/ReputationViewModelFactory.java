package in.melvivan.viewmodels;

import app.query.IdOrderQuery;

import javax.inject.Provider;

/**
 * Factory for ReputationViewModel.
 */
public final class ReputationViewModelFactory implements Provider<ReputationViewModel> {
  private final Provider<IdOrderQuery> idOrderQueryProvider;

  /**
   * The provider is not asked for an IdOrderQuery until get() is called.
   */
  public ReputationViewModelFactory(Provider<IdOrderQuery> idOrderQueryProvider) {
    this.idOrderQueryProvider = idOrderQueryProvider;
  }

  public static ReputationViewModelFactory create(Provider<IdOrderQuery> idOrderQueryProvider) {
    return new ReputationViewModelFactory(idOrderQueryProvider);
  }

  public static ReputationViewModel newInstance(IdOrderQuery idOrderQuery) {
    return new ReputationViewModel(idOrderQuery);
  }

  /**
   * Returns a fresh ReputationViewModel on every call.
   */
  @Override
  public ReputationViewModel get() {
    return newInstance(idOrderQueryProvider.get());
  }
}

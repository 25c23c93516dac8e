package in.melvivan.viewmodels;

import app.query.GetTrackerUrlUseCase;
import app.query.GetGlobalIndicesUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Factory for GlobalIndicesViewModel.
 */
public final class GlobalIndicesViewModelFactory implements Provider<GlobalIndicesViewModel> {
  /**
   * The factory holds providers rather than values, so each get() fetches the dependencies afresh.
   */
  private final Provider<GetGlobalIndicesUseCase> reportRepositoryProvider;
  private final Provider<GetTrackerUrlUseCase> profileApiProvider;
  private final Provider<RxBus> rxEventBusProvider;

  /**
   * No null checks are made. A null provider fails only in get().
   */
  public GlobalIndicesViewModelFactory(Provider<GetGlobalIndicesUseCase> reportRepositoryProvider,
      Provider<GetTrackerUrlUseCase> profileApiProvider, Provider<RxBus> rxEventBusProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.profileApiProvider = profileApiProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static GlobalIndicesViewModelFactory create(
      Provider<GetGlobalIndicesUseCase> reportRepositoryProvider, Provider<GetTrackerUrlUseCase> profileApiProvider,
      Provider<RxBus> rxEventBusProvider) {
    return new GlobalIndicesViewModelFactory(reportRepositoryProvider, profileApiProvider, rxEventBusProvider);
  }

  /**
   * Builds the view model directly from ready values and skips the providers.
   */
  public static GlobalIndicesViewModel newInstance(GetGlobalIndicesUseCase reportRepository,
      GetTrackerUrlUseCase profileApi, RxBus rxEventBus) {
    return new GlobalIndicesViewModel(reportRepository, profileApi, rxEventBus);
  }

  /**
   * Providers are resolved in this order: report repository, profile API, event bus. Each call
   * returns a new GlobalIndicesViewModel.
   */
  @Override
  public GlobalIndicesViewModel get() {
    return newInstance(reportRepositoryProvider.get(), profileApiProvider.get(), rxEventBusProvider.get());
  }
}

/*
 * Builds GlobalIndicesViewModel instances from providers of GetGlobalIndicesUseCase,
 * GetTrackerUrlUseCase and RxBus. The factory keeps only the providers. Each get() asks every
 * provider once and passes the three results to newInstance(), which can also be called directly
 * when the dependencies are already in hand.
 */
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
   * Holds the GetGlobalIndicesUseCase provider, which goes first in every argument list below,
   * whatever the field name says.
   */
  private final Provider<GetGlobalIndicesUseCase> reportRepositoryProvider;
  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;
  private final Provider<RxBus> rxEventBusProvider;

  public GlobalIndicesViewModelFactory(Provider<GetGlobalIndicesUseCase> reportRepositoryProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<RxBus> rxEventBusProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static GlobalIndicesViewModelFactory create(
      Provider<GetGlobalIndicesUseCase> reportRepositoryProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<RxBus> rxEventBusProvider) {
    return new GlobalIndicesViewModelFactory(reportRepositoryProvider, getTrackerUrlUseCaseProvider, rxEventBusProvider);
  }

  public static GlobalIndicesViewModel newInstance(GetGlobalIndicesUseCase reportRepository,
      GetTrackerUrlUseCase getTrackerUrlUseCase, RxBus rxEventBus) {
    return new GlobalIndicesViewModel(reportRepository, getTrackerUrlUseCase, rxEventBus);
  }

  @Override
  public GlobalIndicesViewModel get() {
    // Arguments are taken in the order newInstance() declares them, and a new ViewModel comes back
    // on every call.
    return newInstance(reportRepositoryProvider.get(), getTrackerUrlUseCaseProvider.get(), rxEventBusProvider.get());
  }
}

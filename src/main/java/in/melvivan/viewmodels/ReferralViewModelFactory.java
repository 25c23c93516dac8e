/*
 * Builds a new ReferralViewModel on each get() from one GetTrackerUrlUseCase taken from the stored
 * provider. create() and the constructor only keep the provider.
 */
package in.melvivan.viewmodels;

import app.query.GetTrackerUrlUseCase;

import javax.inject.Provider;

/**
 * Factory for ReferralViewModel.
 */
public final class ReferralViewModelFactory implements Provider<ReferralViewModel> {
  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  public ReferralViewModelFactory(Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider) {
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
  }

  public static ReferralViewModelFactory create(Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider) {
    return new ReferralViewModelFactory(getTrackerUrlUseCaseProvider);
  }

  /**
   * The detailsApi parameter is the GetTrackerUrlUseCase that get() fetches and passes to the
   * ViewModel constructor.
   */
  public static ReferralViewModel newInstance(GetTrackerUrlUseCase detailsApi) {
    return new ReferralViewModel(detailsApi);
  }

  @Override
  public ReferralViewModel get() {
    return newInstance(getTrackerUrlUseCaseProvider.get());
  }
}

package in.melvivan.viewmodels;

import app.query.GetFiiDiiUseCase;
import app.query.GetTrackerUrlUseCase;

import javax.inject.Provider;

/**
 * Each get() asks both Provider values afresh, item API first and then profile API, and returns a new
 * FiiDiiDataViewModel.
 */
public final class FiiDiiDataViewModelFactory implements Provider {
  private final Provider<GetFiiDiiUseCase> itemApiProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  public FiiDiiDataViewModelFactory(Provider<GetFiiDiiUseCase> itemApiProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider) {
    this.itemApiProvider = itemApiProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
  }

  @Override
  public FiiDiiDataViewModel get() {
    return newInstance(this.itemApiProvider.get(), this.getTrackerUrlUseCaseProvider.get());
  }

  public static FiiDiiDataViewModelFactory create(Provider<GetFiiDiiUseCase> itemApiProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider) {
    return new FiiDiiDataViewModelFactory(itemApiProvider, getTrackerUrlUseCaseProvider);
  }

  /**
   * Builds from APIs already resolved, without the Provider values.
   */
  public static FiiDiiDataViewModel newInstance(GetFiiDiiUseCase itemApi, GetTrackerUrlUseCase getTrackerUrlUseCase) {
    return new FiiDiiDataViewModel(itemApi, getTrackerUrlUseCase);
  }
}

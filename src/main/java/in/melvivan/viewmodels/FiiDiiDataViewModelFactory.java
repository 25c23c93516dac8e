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

  private final Provider<GetTrackerUrlUseCase> profileApiProvider;

  public FiiDiiDataViewModelFactory(Provider<GetFiiDiiUseCase> itemApiProvider, Provider<GetTrackerUrlUseCase> profileApiProvider) {
    this.itemApiProvider = itemApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public FiiDiiDataViewModel get() {
    return newInstance(this.itemApiProvider.get(), this.profileApiProvider.get());
  }

  public static FiiDiiDataViewModelFactory create(Provider<GetFiiDiiUseCase> itemApiProvider,
      Provider<GetTrackerUrlUseCase> profileApiProvider) {
    return new FiiDiiDataViewModelFactory(itemApiProvider, profileApiProvider);
  }

  /**
   * Builds from APIs already resolved, without the Provider values.
   */
  public static FiiDiiDataViewModel newInstance(GetFiiDiiUseCase itemApi, GetTrackerUrlUseCase profileApi) {
    return new FiiDiiDataViewModel(itemApi, profileApi);
  }
}

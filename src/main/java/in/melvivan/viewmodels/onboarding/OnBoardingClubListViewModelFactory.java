/*
 * Supplies OnBoardingClubListViewModel instances built from a GetDiscoverChannelUseCase and a
 * CacheSharedPreferences. The two providers are captured once, through the constructor or create,
 * and are only read inside get, which forwards their values to newInstance. newInstance can also
 * be called directly with ready objects, which skips the providers.
 */
package in.melvivan.viewmodels.onboarding;

import app.query.GetDiscoverChannelUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class OnBoardingClubListViewModelFactory implements Provider<OnBoardingClubListViewModel> {
  private final Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  public OnBoardingClubListViewModelFactory(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.getDiscoverChannelUseCaseProvider = getDiscoverChannelUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static OnBoardingClubListViewModelFactory create(
      Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new OnBoardingClubListViewModelFactory(getDiscoverChannelUseCaseProvider, preferencesProvider);
  }

  /**
   * Performs no checks, so whatever is passed, null included, reaches the view model constructor
   * unchanged.
   */
  public static OnBoardingClubListViewModel newInstance(GetDiscoverChannelUseCase getDiscoverChannelUseCase,
      CacheSharedPreferences preferences) {
    return new OnBoardingClubListViewModel(getDiscoverChannelUseCase, preferences);
  }

  @Override
  public OnBoardingClubListViewModel get() {
    // Both providers are asked again on each call, getDiscoverChannelUseCase before preferences.
    return newInstance(getDiscoverChannelUseCaseProvider.get(), preferencesProvider.get());
  }
}

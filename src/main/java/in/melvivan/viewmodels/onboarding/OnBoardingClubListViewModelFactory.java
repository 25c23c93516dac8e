package in.melvivan.viewmodels.onboarding;

import app.query.CatalogLoader;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Builds OnBoardingClubListViewModel. Every get call yields a new view model.
 */
public final class OnBoardingClubListViewModelFactory implements Provider<OnBoardingClubListViewModel> {
  private final Provider<CatalogLoader> sessionProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  public OnBoardingClubListViewModelFactory(Provider<CatalogLoader> sessionProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static OnBoardingClubListViewModelFactory create(
      Provider<CatalogLoader> sessionProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new OnBoardingClubListViewModelFactory(sessionProvider, preferencesProvider);
  }

  /**
   * For callers that already hold both dependencies. Arguments pass straight through in the view
   * model's constructor order.
   */
  public static OnBoardingClubListViewModel newInstance(CatalogLoader session,
      CacheSharedPreferences preferences) {
    return new OnBoardingClubListViewModel(session, preferences);
  }

  @Override
  public OnBoardingClubListViewModel get() {
    // Both providers are asked again on each call, session before preferences.
    return newInstance(sessionProvider.get(), preferencesProvider.get());
  }
}

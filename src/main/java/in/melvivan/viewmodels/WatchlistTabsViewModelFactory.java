package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxEventBus;

/**
 * Factory for WatchlistTabsViewModel.
 */
public final class WatchlistTabsViewModelFactory implements Provider<WatchlistTabsViewModel> {
  /**
   * The event bus comes first and the preferences second, matching the view model constructor.
   */
  private final Provider<RxEventBus> rxEventBusProvider;
  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  /**
   * There are no null checks, so a missing provider shows up as NullPointerException in get().
   */
  public WatchlistTabsViewModelFactory(Provider<RxEventBus> rxEventBusProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
  }

  public static WatchlistTabsViewModelFactory create(Provider<RxEventBus> rxEventBusProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider) {
    return new WatchlistTabsViewModelFactory(rxEventBusProvider, cacheSharedPreferencesProvider);
  }

  public static WatchlistTabsViewModel newInstance(RxEventBus rxEventBus,
      CacheSharedPreferences prefs) {
    return new WatchlistTabsViewModel(rxEventBus, prefs);
  }

  /**
   * Each call resolves the bus, then the preferences, and returns a new view model.
   */
  @Override
  public WatchlistTabsViewModel get() {
    return newInstance(rxEventBusProvider.get(), cacheSharedPreferencesProvider.get());
  }
}

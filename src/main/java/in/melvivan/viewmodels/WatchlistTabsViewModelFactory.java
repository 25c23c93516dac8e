/*
 * Builds a new WatchlistTabsViewModel on each get() from an RxBus and CacheSharedPreferences, each
 * fetched from its stored provider. The constructor and create() keep the providers without
 * calling them, and newInstance() is the one place the ViewModel constructor runs.
 */
package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Factory for WatchlistTabsViewModel.
 */
public final class WatchlistTabsViewModelFactory implements Provider<WatchlistTabsViewModel> {
  private final Provider<RxBus> rxEventBusProvider;
  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  public WatchlistTabsViewModelFactory(Provider<RxBus> rxEventBusProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
  }

  public static WatchlistTabsViewModelFactory create(Provider<RxBus> rxEventBusProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider) {
    return new WatchlistTabsViewModelFactory(rxEventBusProvider, cacheSharedPreferencesProvider);
  }

  /**
   * Takes the RxBus first and the preferences second, the same order that get() and the ViewModel
   * constructor use.
   */
  public static WatchlistTabsViewModel newInstance(RxBus rxEventBus,
      CacheSharedPreferences prefs) {
    return new WatchlistTabsViewModel(rxEventBus, prefs);
  }

  @Override
  public WatchlistTabsViewModel get() {
    return newInstance(rxEventBusProvider.get(), cacheSharedPreferencesProvider.get());
  }
}

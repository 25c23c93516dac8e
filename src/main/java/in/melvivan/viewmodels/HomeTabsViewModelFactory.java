/*
 * Turns an RxBus Provider and a CacheSharedPreferences Provider into HomeTabsViewModel instances.
 * get() resolves the bus first and the cache second, then hands both to newInstance, which only
 * calls the constructor.
 */
package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Each get() yields a new HomeTabsViewModel. Both Provider values are queried only then, never in the
 * constructor.
 */
public final class HomeTabsViewModelFactory implements Provider {
  private final Provider<RxBus> dataUtilProvider;

  private final Provider<CacheSharedPreferences> cacheProvider;

  public HomeTabsViewModelFactory(Provider<RxBus> dataUtilProvider,
      Provider<CacheSharedPreferences> cacheProvider) {
    this.dataUtilProvider = dataUtilProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HomeTabsViewModel get() {
    return newInstance(this.dataUtilProvider.get(), this.cacheProvider.get());
  }

  public static HomeTabsViewModelFactory create(Provider<RxBus> dataUtilProvider,
      Provider<CacheSharedPreferences> cacheProvider) {
    return new HomeTabsViewModelFactory(dataUtilProvider, cacheProvider);
  }

  /**
   * Argument order must match the HomeTabsViewModel constructor, with the bus first and the cache
   * second.
   */
  public static HomeTabsViewModel newInstance(RxBus dataUtil, CacheSharedPreferences cache) {
    return new HomeTabsViewModel(dataUtil, cache);
  }
}

package in.melvivan.viewmodels;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxEventBus;

/**
 * Each get() yields a new HomeTabsViewModel. Both a_2 values are queried only then, never in the
 * constructor.
 */
public final class HomeTabsViewModelFactory implements a_2 {
  private final a_2<RxEventBus> dataUtilProvider;

  private final a_2<CacheSharedPreferences> cacheProvider;

  public HomeTabsViewModelFactory(a_2<RxEventBus> dataUtilProvider,
      a_2<CacheSharedPreferences> cacheProvider) {
    this.dataUtilProvider = dataUtilProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HomeTabsViewModel get() {
    // Java evaluates arguments left to right, so the event bus is fetched before the cache.
    return newInstance(this.dataUtilProvider.get(), this.cacheProvider.get());
  }

  public static HomeTabsViewModelFactory create(a_2<RxEventBus> dataUtilProvider,
      a_2<CacheSharedPreferences> cacheProvider) {
    return new HomeTabsViewModelFactory(dataUtilProvider, cacheProvider);
  }

  public static HomeTabsViewModel newInstance(RxEventBus dataUtil, CacheSharedPreferences cache) {
    return new HomeTabsViewModel(dataUtil, cache);
  }
}

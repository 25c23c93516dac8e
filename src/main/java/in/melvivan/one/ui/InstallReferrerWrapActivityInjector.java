/*
 * Sets the cache and RxBus fields of an InstallReferrerWrapActivity by two independent
 * assignments, with no null checks.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

public final class InstallReferrerWrapActivityInjector {
  public static void injectCache(InstallReferrerWrapActivity instance,
      CacheSharedPreferences cache) {
    instance.cachePreferences = cache;
  }

  public static void injectRxBus(InstallReferrerWrapActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}

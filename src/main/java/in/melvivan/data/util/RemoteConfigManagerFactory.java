package in.melvivan.data.util;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Each get() reads all four providers and builds a new RemoteConfigManager; nothing is cached
 * here.
 */
public final class RemoteConfigManagerFactory implements gh.a_2<RemoteConfigManager> {
  private final gh.a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider;

  /**
   * Despite its name, this provider supplies the AnalyticsTracker argument.
   */
  private final gh.a_2<AnalyticsTracker> configProvider;

  private final gh.a_2<RxBus> rxBusProvider;

  private final gh.a_2<CacheSharedPreferences> cacheProvider;

  public RemoteConfigManagerFactory(gh.a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider,
      gh.a_2<AnalyticsTracker> configProvider, gh.a_2<RxBus> rxBusProvider,
      gh.a_2<CacheSharedPreferences> cacheProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
    this.rxBusProvider = rxBusProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Argument order must match the RemoteConfigManager constructor: remote config, analytics
    // tracker, bus, cache.
    return newInstance(remoteConfigProvider.get(), configProvider.get(), rxBusProvider.get(), cacheProvider.get());
  }

  public static RemoteConfigManagerFactory create(
      gh.a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider, gh.a_2<AnalyticsTracker> configProvider,
      gh.a_2<RxBus> rxBusProvider, gh.a_2<CacheSharedPreferences> cacheProvider) {
    return new RemoteConfigManagerFactory(remoteConfigProvider, configProvider, rxBusProvider, cacheProvider);
  }

  /**
   * Builds directly from ready instances, bypassing the providers.
   */
  public static RemoteConfigManager newInstance(com.google.firebase.remoteconfig.a_2 remoteConfig,
      AnalyticsTracker configProvider, RxBus rxBusProvider, CacheSharedPreferences cacheProvider) {
    return new RemoteConfigManager(remoteConfig, configProvider, rxBusProvider, cacheProvider);
  }
}

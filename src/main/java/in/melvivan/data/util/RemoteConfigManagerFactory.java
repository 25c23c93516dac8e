/*
 * A javax.inject Provider that builds RemoteConfigManager from four injected providers. Each get()
 * pulls a value from every provider and constructs a new manager. The static create and
 * newInstance let the wiring build the factory or the manager directly.
 */
package in.melvivan.data.util;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class RemoteConfigManagerFactory implements javax.inject.Provider<RemoteConfigManager> {
  private final javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Despite its name, this provides the AnalyticsTracker.
   */
  private final javax.inject.Provider<AnalyticsTracker> configProvider;

  private final javax.inject.Provider<RxBus> rxBusProvider;

  private final javax.inject.Provider<CacheSharedPreferences> cacheProvider;

  public RemoteConfigManagerFactory(javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      javax.inject.Provider<AnalyticsTracker> configProvider, javax.inject.Provider<RxBus> rxBusProvider,
      javax.inject.Provider<CacheSharedPreferences> cacheProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
    this.rxBusProvider = rxBusProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Nothing is cached, so every call yields a separate RemoteConfigManager.
    return newInstance(remoteConfigProvider.get(), configProvider.get(), rxBusProvider.get(), cacheProvider.get());
  }

  public static RemoteConfigManagerFactory create(
      javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider, javax.inject.Provider<AnalyticsTracker> configProvider,
      javax.inject.Provider<RxBus> rxBusProvider, javax.inject.Provider<CacheSharedPreferences> cacheProvider) {
    return new RemoteConfigManagerFactory(remoteConfigProvider, configProvider, rxBusProvider, cacheProvider);
  }

  /**
   * The parameters named like providers hold plain instances, passed straight to the constructor.
   */
  public static RemoteConfigManager newInstance(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig,
      AnalyticsTracker configProvider, RxBus rxBusProvider, CacheSharedPreferences cacheProvider) {
    return new RemoteConfigManager(remoteConfig, configProvider, rxBusProvider, cacheProvider);
  }
}

package app.injection;

import app.api.CacheData;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * dataUtilProvider supplies the RxBus. Each get() resolves all four providers and builds a new
 * ChannelPostRepository, returned as CacheData.
 */
public final class CacheDataFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataUtilProvider;

  public CacheDataFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public CacheData get() {
    return provideCacheData(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get(), dataUtilProvider.get());
  }

  public static CacheDataFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    return new CacheDataFactory(module, apiServiceProvider, databaseProvider, preferencesProvider, dataUtilProvider);
  }

  /**
   * Static variant for callers that already hold the dependencies. The order is service, database,
   * preferences, bus, matching StorageModule.provideCacheData.
   */
  public static CacheData provideCacheData(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences, RxBus rxBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheData(apiService, database, preferences, rxBus));
  }
}

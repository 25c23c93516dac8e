/*
 * Hands out ChannelPostDataSource objects: get() pulls an ApiService, a BriteDatabase,
 * CacheSharedPreferences and an RxBus, then routes them through the static
 * provideChannelPostDataSource into the StorageModule it holds. The static method is the only
 * route to the module, so get() and direct callers behave the same. That includes the
 * NullPointerException raised when the module returns null. create is equivalent to calling the
 * constructor.
 */
package app.injection;

import app.api.ChannelPostDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * dataUtilProvider supplies the RxBus. Each get() resolves all four providers and builds a new
 * ChannelPostRepository, returned as ChannelPostDataSource.
 */
public final class ChannelPostDataSourceFactory implements Provider {
  /**
   * Held for the object's lifetime and used by every get() call; the factory itself keeps no built
   * instance.
   */
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataUtilProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public ChannelPostDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public ChannelPostDataSource get() {
    // All four providers are resolved left to right before the module runs, so any provider
    // failure means no repository is built.
    return provideChannelPostDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get(), dataUtilProvider.get());
  }

  public static ChannelPostDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    return new ChannelPostDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider, dataUtilProvider);
  }

  /**
   * Static variant for callers that already hold the dependencies. The order is service, database,
   * preferences, bus, matching StorageModule.provideChannelPostDataSource.
   */
  public static ChannelPostDataSource provideChannelPostDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences, RxBus rxBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelPostDataSource(apiService, database, preferences, rxBus));
  }
}

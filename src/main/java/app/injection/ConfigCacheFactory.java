package app.injection;

import app.api.BookApi;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Returns a PostCache typed as BookApi. Unlike its siblings, the RxBus provider comes before the
 * preferences provider throughout this class.
 */
public final class ConfigCacheFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<RxBus> dataUtilProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  public ConfigCacheFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider, Provider<RxBus> dataUtilProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.dataUtilProvider = dataUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BookApi get() {
    return provideConfigCache(module, apiServiceProvider.get(), databaseProvider.get(), dataUtilProvider.get(), preferencesProvider.get());
  }

  public static ConfigCacheFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<RxBus> dataUtilProvider, Provider<CacheSharedPreferences> preferencesProvider) {
    return new ConfigCacheFactory(module, apiServiceProvider, databaseProvider, dataUtilProvider, preferencesProvider);
  }

  /**
   * Keeps the bus-then-preferences order of StorageModule.provideConfigCache; the parameter order
   * must stay in step with that method.
   */
  public static BookApi provideConfigCache(StorageModule instance, ApiService apiService,
      BriteDatabase database, RxBus rxBus, CacheSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigCache(apiService, database, rxBus, preferences));
  }
}

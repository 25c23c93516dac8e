package app.injection;

import app.api.FavoritesCache;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Returns an InboxRepository typed as FavoritesCache. It has three dependencies and no bus, and
 * each get() creates a new repository.
 */
public final class FavoritesCacheFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  public FavoritesCacheFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavoritesCache get() {
    return provideFavoritesCache(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }

  public static FavoritesCacheFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new FavoritesCacheFactory(module, apiServiceProvider, databaseProvider, preferencesProvider);
  }

  /**
   * Static variant; service, database and preferences are passed in the module method's order.
   */
  public static FavoritesCache provideFavoritesCache(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesCache(apiService, database, preferences));
  }
}

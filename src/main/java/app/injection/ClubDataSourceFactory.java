/*
 * Supplies a ClubDataSource by resolving the API service, database and cache preferences
 * providers, and passing them to StorageModule.provideClubDataSource via the static
 * provideClubDataSource. That static method is the one route to the module for get() and for
 * direct callers. It throws NullPointerException when the module returns null.
 */
package app.injection;

import app.api.ClubDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Returns a BaseTabsBinding typed as ClubDataSource. It needs no RxBus, only service, database and
 * preferences, and builds a new instance per get().
 */
public final class ClubDataSourceFactory implements Provider {
  /**
   * Fixed at construction and reused by every get().
   */
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Stores the three providers unresolved; nothing is built until get().
   */
  public ClubDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ClubDataSource get() {
    // Provider calls run left to right, so a database failure means preferences are never
    // requested.
    return provideClubDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }

  public static ClubDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new ClubDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider);
  }

  /**
   * Static variant; the argument order matches StorageModule.provideClubDataSource.
   */
  public static ClubDataSource provideClubDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubDataSource(apiService, database, preferences));
  }
}

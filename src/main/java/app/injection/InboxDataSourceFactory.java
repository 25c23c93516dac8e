/*
 * Supplies an InboxDataSource by resolving the API service, database and cache preferences
 * providers, and handing them to StorageModule.provideInboxDataSource via the static
 * provideInboxDataSource. Both get() and direct callers go through that static method, so its null
 * check covers every path.
 */
package app.injection;

import app.api.InboxDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Returns an InboxRepository typed as InboxDataSource. It has three dependencies and no bus, and
 * each get() creates a new repository.
 */
public final class InboxDataSourceFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Stores the providers unresolved; nothing is built until get().
   */
  public InboxDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InboxDataSource get() {
    // Providers are called left to right; if one throws, the later ones are skipped and no
    // repository is built.
    return provideInboxDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }

  public static InboxDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new InboxDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider);
  }

  /**
   * The argument order (service, database, preferences) must match
   * StorageModule.provideInboxDataSource; a null module result becomes a NullPointerException.
   */
  public static InboxDataSource provideInboxDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxDataSource(apiService, database, preferences));
  }
}

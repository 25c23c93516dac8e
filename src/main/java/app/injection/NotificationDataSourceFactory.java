/*
 * Supplies a NotificationDataSource by resolving the API service, database and cache preferences
 * providers, and routing them through the static provideNotificationDataSource to the
 * StorageModule it holds. That static method is the single path for get() and for direct callers,
 * and it throws NullPointerException if the module returns null. create forwards to the
 * constructor.
 */
package app.injection;

import app.api.NotificationDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Returns a NotificationRepository typed as NotificationDataSource. Each get() resolves service, database
 * and preferences again and builds a new instance.
 */
public final class NotificationDataSourceFactory implements Provider {
  /**
   * Fixed at construction and used by every get().
   */
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Providers are only stored here; none is resolved until get().
   */
  public NotificationDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationDataSource get() {
    // Resolution runs service, database, preferences; a failure in one means the rest are never
    // requested.
    return provideNotificationDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get());
  }

  public static NotificationDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new NotificationDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider);
  }

  /**
   * Static variant; the argument order matches StorageModule.provideNotificationDataSource.
   */
  public static NotificationDataSource provideNotificationDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataSource(apiService, database, preferences));
  }
}

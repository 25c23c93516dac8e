/*
 * Supplies a PostDataSource by resolving the service, database, cache preferences and bus
 * providers, and passing them with a StorageModule into StorageModule.providePostDataSource. get()
 * and direct callers both go through the static providePostDataSource, whose null check turns a
 * null module result into a NullPointerException. create only wraps the constructor.
 */
package app.injection;

import app.api.PostDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Returns a PostRepository typed as PostDataSource. dataUtilProvider supplies the RxBus, and all four
 * providers are resolved again per get().
 */
public final class PostDataSourceFactory implements Provider {
  /**
   * Fixed at construction and reused by every get() call.
   */
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataUtilProvider;

  /**
   * The order puts preferences before bus, the reverse of CommentDataSourceFactory; because the
   * Provider types differ, a swap is a compile error.
   */
  public PostDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public PostDataSource get() {
    // Providers resolve left to right, so a throwing one stops the rest and no PostRepository is
    // built.
    return providePostDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get(), dataUtilProvider.get());
  }

  public static PostDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    return new PostDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider, dataUtilProvider);
  }

  /**
   * Static variant for callers with dependencies already built. The order is service, database,
   * preferences, bus, matching StorageModule.providePostDataSource.
   */
  public static PostDataSource providePostDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences, RxBus rxBus) {
    return Preconditions.checkNotNullFromProvides(instance.providePostDataSource(apiService, database, preferences, rxBus));
  }
}

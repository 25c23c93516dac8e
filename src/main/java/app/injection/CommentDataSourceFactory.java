/*
 * Supplies a CommentDataSource by resolving the service, database, bus and cache preferences
 * providers, and handing them to StorageModule.provideCommentDataSource through the static
 * provideCommentDataSource. get() and direct callers share that static path, where a null module
 * result turns into a NullPointerException. create is a shorthand for the constructor and keeps
 * the same argument order.
 */
package app.injection;

import app.api.CommentDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Returns a PostCache typed as CommentDataSource. Unlike its siblings, the RxBus provider comes before the
 * preferences provider throughout this class.
 */
public final class CommentDataSourceFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  /**
   * Declared before preferencesProvider to mirror the constructor and module order.
   */
  private final Provider<RxBus> dataUtilProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Provider<RxBus> and Provider<CacheSharedPreferences> are distinct types, so passing them in
   * the sibling factories' order fails to compile rather than swapping silently.
   */
  public CommentDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider, Provider<RxBus> dataUtilProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.dataUtilProvider = dataUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommentDataSource get() {
    // Resolution order is service, database, bus, preferences; if the bus provider throws,
    // preferences are never requested.
    return provideCommentDataSource(module, apiServiceProvider.get(), databaseProvider.get(), dataUtilProvider.get(), preferencesProvider.get());
  }

  public static CommentDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<RxBus> dataUtilProvider, Provider<CacheSharedPreferences> preferencesProvider) {
    return new CommentDataSourceFactory(module, apiServiceProvider, databaseProvider, dataUtilProvider, preferencesProvider);
  }

  /**
   * Keeps the bus-then-preferences order of StorageModule.provideCommentDataSource; the parameter order
   * must stay in step with that method.
   */
  public static CommentDataSource provideCommentDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, RxBus rxBus, CacheSharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentDataSource(apiService, database, rxBus, preferences));
  }
}

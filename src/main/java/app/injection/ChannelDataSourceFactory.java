/*
 * Supplies a ChannelDataSource by resolving the API service, SQLBrite database, cache preferences
 * and bus providers, and passing their values with a StorageModule to
 * StorageModule.provideChannelDataSource. get() and direct callers both go through the static
 * provideChannelDataSource, where a null from the module becomes a NullPointerException. create
 * only forwards to the constructor.
 */
package app.injection;

import app.api.ChannelDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Returns a ChannelCache typed as ChannelDataSource. dataUtilProvider supplies the RxBus, and no instance
 * is kept between get() calls.
 */
public final class ChannelDataSourceFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataUtilProvider;

  /**
   * The parameter order puts preferences before bus, as in the post and chat factories.
   * CommentDataSourceFactory uses the reverse, and because the Provider types differ, mixing them
   * up is a compile error.
   */
  public ChannelDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public ChannelDataSource get() {
    // Providers resolve in written order, so a throwing database provider stops preferences and
    // bus from being requested.
    return provideChannelDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get(), dataUtilProvider.get());
  }

  public static ChannelDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    return new ChannelDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider, dataUtilProvider);
  }

  /**
   * Static variant for ready-made dependencies. Argument order follows
   * StorageModule.provideChannelDataSource: service, database, preferences, bus.
   */
  public static ChannelDataSource provideChannelDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences, RxBus rxBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelDataSource(apiService, database, preferences, rxBus));
  }
}

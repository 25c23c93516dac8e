/*
 * Builds ChatDataSource instances on request through StorageModule.provideChatDataSource, taking
 * its four inputs from providers for the API service, database, cache preferences and bus. The
 * instance path (get) and the static path (provideChatDataSource) meet in the static method. That
 * method rejects a null module result with a NullPointerException. create is a constructor
 * shorthand.
 */
package app.injection;

import app.api.ChatDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import com.squareup.sqlbrite3.BriteDatabase;

import dagger.internal.Preconditions;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Returns a ChatStore typed as ChatDataSource. Each get() pulls a fresh value from all four providers,
 * so sharing depends on their scoping.
 */
public final class ChatDataSourceFactory implements Provider {
  /**
   * The StorageModule whose method is called; it is fixed at construction and reused by every
   * get().
   */
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataUtilProvider;

  /**
   * Same parameter shape as the channel and post factories, with the bus provider last.
   */
  public ChatDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider,
      Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public ChatDataSource get() {
    // Evaluation runs service, database, preferences, bus; a throwing provider halts the rest and
    // no ChatStore is made.
    return provideChatDataSource(module, apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get(), dataUtilProvider.get());
  }

  public static ChatDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider, Provider<BriteDatabase> databaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> dataUtilProvider) {
    return new ChatDataSourceFactory(module, apiServiceProvider, databaseProvider, preferencesProvider, dataUtilProvider);
  }

  /**
   * Static variant for callers with dependencies in hand. The order must match
   * StorageModule.provideChatDataSource: service, database, preferences, bus.
   */
  public static ChatDataSource provideChatDataSource(StorageModule instance, ApiService apiService,
      BriteDatabase database, CacheSharedPreferences preferences, RxBus rxBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatDataSource(apiService, database, preferences, rxBus));
  }
}

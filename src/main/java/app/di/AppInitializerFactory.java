/*
 * Produces an AppInitializer from the cached preferences, the AppSettings and the
 * RemoteConfigManager, and AppModule adds the application. get() calls the three providers in that
 * order, then provideAppInitializer. A new initializer is built on every call.
 */
package app.di;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.AppSettings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppInitializerFactory implements Provider<AppInitializer> {
  private final AppModule module;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RemoteConfigManager> managerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AppInitializerFactory(AppModule module,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigManager> managerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppInitializer get() {
    return provideAppInitializer(module, preferencesProvider.get(), appSettingsProvider.get(), managerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments and adds no checks.
   */
  public static AppInitializerFactory create(AppModule module,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigManager> managerProvider) {
    return new AppInitializerFactory(module, preferencesProvider, appSettingsProvider, managerProvider);
  }

  public static AppInitializer provideAppInitializer(AppModule instance,
      CacheSharedPreferences preferences, AppSettings appSettings,
      RemoteConfigManager manager) {
    // A null result from the module ends in a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(preferences, appSettings, manager));
  }
}

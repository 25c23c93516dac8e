/*
 * Supplies an OkHttpClientProvider built from the application and the cached preferences. Each
 * get() first resolves the preferences provider, then asks AppModule for a new instance. It fails
 * with a NullPointerException if the module returns null.
 */
package app.di;

import network.OkHttpClientProvider;
import in.melvivan.data.cache.CacheSharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientProviderFactory implements Provider<OkHttpClientProvider> {
  private final AppModule module;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Stores the preferences provider without calling it, so preferences are not fetched until
   * get().
   */
  public OkHttpClientProviderFactory(AppModule module,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    return provideOkHttpClientProvider(module, preferencesProvider.get());
  }

  public static OkHttpClientProviderFactory create(AppModule module,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new OkHttpClientProviderFactory(module, preferencesProvider);
  }

  public static OkHttpClientProvider provideOkHttpClientProvider(AppModule instance,
      CacheSharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientProvider(sharedPreferences));
  }
}

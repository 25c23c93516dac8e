/*
 * Supplies a DictionaryApi by resolving only an ApiService and calling
 * StorageModule.provideSearchCache through the static provideSearchCache, which throws
 * NullPointerException on a null module result.
 */
package app.injection;

import app.api.DictionaryApi;
import app.api2.ApiService;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SearchCacheFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SearchCacheFactory(StorageModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DictionaryApi get() {
    return provideSearchCache(module, apiServiceProvider.get());
  }

  public static SearchCacheFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider) {
    return new SearchCacheFactory(module, apiServiceProvider);
  }

  /**
   * The module wraps the service in a DelegatingRemoteApi; no database or preferences are
   * involved.
   */
  public static DictionaryApi provideSearchCache(StorageModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchCache(apiService));
  }
}

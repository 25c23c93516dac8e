package app.injection;

import app.api.ApiCache;
import app.api2.ApiService;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Its only dependency is ApiService, so each get() builds a NetworkRepository from whatever
 * service the provider returns.
 */
public final class ApiCacheFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiCacheFactory(StorageModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiCache get() {
    return provideApiCache(module, apiServiceProvider.get());
  }

  public static ApiCacheFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider) {
    return new ApiCacheFactory(module, apiServiceProvider);
  }

  public static ApiCache provideApiCache(StorageModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiCache(apiService));
  }
}

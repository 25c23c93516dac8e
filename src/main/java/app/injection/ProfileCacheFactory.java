package app.injection;

import app.api.ProfileCache;
import app.api2.ApiService;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns a DelegatingLookupApi typed as ProfileCache. It depends on the ApiService alone and
 * builds a new instance on every get().
 */
public final class ProfileCacheFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ProfileCacheFactory(StorageModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileCache get() {
    return provideProfileCache(module, apiServiceProvider.get());
  }

  public static ProfileCacheFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider) {
    return new ProfileCacheFactory(module, apiServiceProvider);
  }

  public static ProfileCache provideProfileCache(StorageModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCache(apiService));
  }
}

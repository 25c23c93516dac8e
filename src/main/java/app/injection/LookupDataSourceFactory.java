/*
 * Dagger provider for LookupDataSource. get() reads the ApiService from its provider and hands the
 * module and that service to the static provideLookupDataSource, which calls
 * StorageModule.provideLookupDataSource.
 */
package app.injection;

import app.api.LookupDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns a DelegatingLookupApi typed as LookupDataSource. It depends on the ApiService alone and
 * builds a new instance on every get().
 */
public final class LookupDataSourceFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LookupDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupDataSource get() {
    return provideLookupDataSource(module, apiServiceProvider.get());
  }

  public static LookupDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider) {
    return new LookupDataSourceFactory(module, apiServiceProvider);
  }

  public static LookupDataSource provideLookupDataSource(StorageModule instance, ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupDataSource(apiService));
  }
}

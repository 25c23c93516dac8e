/*
 * Supplies the ApiService by resolving an ApiClient and asking NetworkModule for the service that
 * client exposes. The static provideApiService is the common path, and it turns a null result into
 * a NullPointerException.
 */
package app.injection;

import app.api2.ApiClient;
import app.api2.ApiService;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Provider {
  private final NetworkModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiService get() {
    // The client is looked up again on each call, so whether calls share one depends on
    // apiClientProvider.
    return provideApiService(module, apiClientProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ApiServiceFactory(module, apiClientProvider);
  }

  public static ApiService provideApiService(NetworkModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(apiClient));
  }
}

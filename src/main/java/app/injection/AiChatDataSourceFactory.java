/*
 * Dagger provider for AiChatDataSource. Each get() takes an ApiService from the wrapped provider
 * and passes it to StorageModule.provideAiChatDataSource, and the static method throws if the
 * module returns null.
 */
package app.injection;

import app.api.AiChatDataSource;
import app.api2.ApiService;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AiChatDataSourceFactory implements Provider {
  private final StorageModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AiChatDataSourceFactory(StorageModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AiChatDataSource get() {
    // The ApiService is fetched at call time, so each get() uses whatever instance the provider
    // returns at that moment.
    return provideAiChatDataSource(module, apiServiceProvider.get());
  }

  public static AiChatDataSourceFactory create(StorageModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AiChatDataSourceFactory(module, apiServiceProvider);
  }

  public static AiChatDataSource provideAiChatDataSource(StorageModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiChatDataSource(apiService));
  }
}

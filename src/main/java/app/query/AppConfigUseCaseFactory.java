package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and wraps it in a new AppConfigUseCase.
 */
public final class AppConfigUseCaseFactory implements Provider<AppConfigUseCase> {
  private final Provider<ApiService> provider;

  public AppConfigUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static AppConfigUseCaseFactory of(Provider<ApiService> provider) {
    return new AppConfigUseCaseFactory(provider);
  }

  public static AppConfigUseCase create(ApiService instance) {
    return new AppConfigUseCase(instance);
  }

  @Override
  public AppConfigUseCase get() {
    return create(provider.get());
  }
}

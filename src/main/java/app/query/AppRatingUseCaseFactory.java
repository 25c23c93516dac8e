package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new AppRatingUseCase from it.
 */
public final class AppRatingUseCaseFactory implements Provider<AppRatingUseCase> {
  private final Provider<ApiService> provider;

  public AppRatingUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static AppRatingUseCaseFactory of(Provider<ApiService> provider) {
    return new AppRatingUseCaseFactory(provider);
  }

  public static AppRatingUseCase create(ApiService instance) {
    return new AppRatingUseCase(instance);
  }

  @Override
  public AppRatingUseCase get() {
    return create(provider.get());
  }
}

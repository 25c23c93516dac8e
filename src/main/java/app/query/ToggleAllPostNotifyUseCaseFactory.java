package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new ToggleAllPostNotifyUseCase; no instance
 * is reused.
 */
public final class ToggleAllPostNotifyUseCaseFactory implements Provider<ToggleAllPostNotifyUseCase> {
  private final Provider<ApiService> provider;

  public ToggleAllPostNotifyUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static ToggleAllPostNotifyUseCaseFactory of(Provider<ApiService> provider) {
    return new ToggleAllPostNotifyUseCaseFactory(provider);
  }

  public static ToggleAllPostNotifyUseCase create(ApiService instance) {
    return new ToggleAllPostNotifyUseCase(instance);
  }

  @Override
  public ToggleAllPostNotifyUseCase get() {
    return create(provider.get());
  }
}

/*
 * Creates ExitMultiplePaperTradesUseCase instances for injection. of() wraps an ApiService
 * provider, and the static create() builds one from a given ApiService without any provider.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new ExitMultiplePaperTradesUseCase from it.
 */
public final class ExitMultiplePaperTradesUseCaseFactory implements Provider<ExitMultiplePaperTradesUseCase> {
  private final Provider<ApiService> provider;

  public ExitMultiplePaperTradesUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static ExitMultiplePaperTradesUseCaseFactory of(Provider<ApiService> provider) {
    return new ExitMultiplePaperTradesUseCaseFactory(provider);
  }

  /**
   * The service is passed through unchecked, so a null ApiService reaches the use case constructor
   * as is.
   */
  public static ExitMultiplePaperTradesUseCase create(ApiService instance) {
    return new ExitMultiplePaperTradesUseCase(instance);
  }

  @Override
  public ExitMultiplePaperTradesUseCase get() {
    return create(provider.get());
  }
}

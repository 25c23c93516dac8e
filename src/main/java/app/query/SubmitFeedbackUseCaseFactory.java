package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new SubmitFeedbackUseCase from it.
 */
public final class SubmitFeedbackUseCaseFactory implements Provider<SubmitFeedbackUseCase> {
  private final Provider<ApiService> provider;

  public SubmitFeedbackUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static SubmitFeedbackUseCaseFactory of(Provider<ApiService> provider) {
    return new SubmitFeedbackUseCaseFactory(provider);
  }

  public static SubmitFeedbackUseCase create(ApiService instance) {
    return new SubmitFeedbackUseCase(instance);
  }

  @Override
  public SubmitFeedbackUseCase get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.CommentDataSource;
import javax.inject.Provider;

/**
 * Each get() wraps the provider's current CommentDataSource in a new AiTranscribeUseCase; nothing is cached here.
 */
public final class AiTranscribeUseCaseFactory implements Provider<AiTranscribeUseCase> {
  private final Provider<CommentDataSource> provider;

  public AiTranscribeUseCaseFactory(Provider<CommentDataSource> provider) {
    this.provider = provider;
  }

  public static AiTranscribeUseCaseFactory of(Provider<CommentDataSource> provider) {
    return new AiTranscribeUseCaseFactory(provider);
  }

  public static AiTranscribeUseCase create(CommentDataSource instance) {
    return new AiTranscribeUseCase(instance);
  }

  @Override
  public AiTranscribeUseCase get() {
    return create(provider.get());
  }
}

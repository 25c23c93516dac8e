package app.query;

import app.api.CommentDataSource;
import javax.inject.Provider;

/**
 * Each get() wraps the provider's current CommentDataSource in a new ItemRepository; nothing is cached here.
 */
public final class AiTranscribeUseCaseFactory implements Provider<ItemRepository> {
  private final Provider<CommentDataSource> provider;

  public AiTranscribeUseCaseFactory(Provider<CommentDataSource> provider) {
    this.provider = provider;
  }

  public static AiTranscribeUseCaseFactory of(Provider<CommentDataSource> provider) {
    return new AiTranscribeUseCaseFactory(provider);
  }

  public static ItemRepository create(CommentDataSource instance) {
    return new ItemRepository(instance);
  }

  @Override
  public ItemRepository get() {
    return create(provider.get());
  }
}

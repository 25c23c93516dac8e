package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChatDataSource and builds a new GetChatReactionUseCase from it.
 */
public final class GetChatReactionUseCaseFactory implements Provider<GetChatReactionUseCase> {
  private final Provider<ChatDataSource> provider;

  public GetChatReactionUseCaseFactory(Provider<ChatDataSource> provider) {
    this.provider = provider;
  }

  public static GetChatReactionUseCaseFactory of(Provider<ChatDataSource> provider) {
    return new GetChatReactionUseCaseFactory(provider);
  }

  public static GetChatReactionUseCase create(ChatDataSource instance) {
    return new GetChatReactionUseCase(instance);
  }

  @Override
  public GetChatReactionUseCase get() {
    return create(provider.get());
  }
}

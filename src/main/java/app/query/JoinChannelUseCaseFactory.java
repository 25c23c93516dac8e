package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelDataSource and builds a new JoinChannelUseCase from it.
 */
public final class JoinChannelUseCaseFactory implements Provider<JoinChannelUseCase> {
  private final Provider<ChannelDataSource> provider;

  public JoinChannelUseCaseFactory(Provider<ChannelDataSource> provider) {
    this.provider = provider;
  }

  public static JoinChannelUseCaseFactory of(Provider<ChannelDataSource> provider) {
    return new JoinChannelUseCaseFactory(provider);
  }

  public static JoinChannelUseCase create(ChannelDataSource instance) {
    return new JoinChannelUseCase(instance);
  }

  @Override
  public JoinChannelUseCase get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelDataSource and returns a new GetChannelDetailsUseCase around it.
 */
public final class ShelfFactory implements Provider<GetChannelDetailsUseCase> {
  private final Provider<ChannelDataSource> provider;

  public ShelfFactory(Provider<ChannelDataSource> provider) {
    this.provider = provider;
  }

  public static ShelfFactory of(Provider<ChannelDataSource> provider) {
    return new ShelfFactory(provider);
  }

  public static GetChannelDetailsUseCase create(ChannelDataSource instance) {
    return new GetChannelDetailsUseCase(instance);
  }

  @Override
  public GetChannelDetailsUseCase get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelDataSource and returns a new PlanRepository around it.
 */
public final class ShelfFactory implements Provider<PlanRepository> {
  private final Provider<ChannelDataSource> provider;

  public ShelfFactory(Provider<ChannelDataSource> provider) {
    this.provider = provider;
  }

  public static ShelfFactory of(Provider<ChannelDataSource> provider) {
    return new ShelfFactory(provider);
  }

  public static PlanRepository create(ChannelDataSource instance) {
    return new PlanRepository(instance);
  }

  @Override
  public PlanRepository get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ShelfApi and returns a new PlanRepository around it.
 */
public final class ShelfFactory implements Provider<PlanRepository> {
  private final Provider<ShelfApi> provider;

  public ShelfFactory(Provider<ShelfApi> provider) {
    this.provider = provider;
  }

  public static ShelfFactory of(Provider<ShelfApi> provider) {
    return new ShelfFactory(provider);
  }

  public static PlanRepository create(ShelfApi instance) {
    return new PlanRepository(instance);
  }

  @Override
  public PlanRepository get() {
    return create(provider.get());
  }
}

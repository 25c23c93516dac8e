package app.query;

import app.api.ShelfApi;
import gh.a_2;

/**
 * Each get() asks the provider for a ShelfApi and returns a new PlanRepository around it.
 */
public final class ShelfFactory implements a_2<PlanRepository> {
  private final a_2<ShelfApi> provider;

  public ShelfFactory(a_2<ShelfApi> provider) {
    this.provider = provider;
  }

  public static ShelfFactory of(a_2<ShelfApi> provider) {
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

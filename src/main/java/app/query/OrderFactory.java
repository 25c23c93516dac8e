package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and builds a new OrderPresenter from it.
 */
public final class OrderFactory implements a_2<OrderPresenter> {
  private final a_2<ApiService> provider;

  public OrderFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static OrderFactory of(a_2<ApiService> provider) {
    return new OrderFactory(provider);
  }

  public static OrderPresenter create(ApiService instance) {
    return new OrderPresenter(instance);
  }

  @Override
  public OrderPresenter get() {
    return create(provider.get());
  }
}

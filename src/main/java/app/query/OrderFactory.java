package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new OrderPresenter from it.
 */
public final class OrderFactory implements Provider<OrderPresenter> {
  private final Provider<ApiService> provider;

  public OrderFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static OrderFactory of(Provider<ApiService> provider) {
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

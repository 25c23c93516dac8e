package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and builds a new ListPresenter from it.
 */
public final class ListFactory implements Provider<ListPresenter> {
  private final Provider<TradeDataSource> provider;

  public ListFactory(Provider<TradeDataSource> provider) {
    this.provider = provider;
  }

  public static ListFactory of(Provider<TradeDataSource> provider) {
    return new ListFactory(provider);
  }

  public static ListPresenter create(TradeDataSource instance) {
    return new ListPresenter(instance);
  }

  @Override
  public ListPresenter get() {
    return create(provider.get());
  }
}

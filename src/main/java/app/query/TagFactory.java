package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and returns a new CategoryRepository around it.
 */
public final class TagFactory implements Provider<CategoryRepository> {
  private final Provider<TradeDataSource> provider;

  public TagFactory(Provider<TradeDataSource> provider) {
    this.provider = provider;
  }

  public static TagFactory of(Provider<TradeDataSource> provider) {
    return new TagFactory(provider);
  }

  public static CategoryRepository create(TradeDataSource instance) {
    return new CategoryRepository(instance);
  }

  @Override
  public CategoryRepository get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and returns a new DetailRepository around it.
 */
public final class NoteFactory implements Provider<DetailRepository> {
  private final Provider<TradeDataSource> provider;

  public NoteFactory(Provider<TradeDataSource> provider) {
    this.provider = provider;
  }

  public static NoteFactory of(Provider<TradeDataSource> provider) {
    return new NoteFactory(provider);
  }

  public static DetailRepository create(TradeDataSource instance) {
    return new DetailRepository(instance);
  }

  @Override
  public DetailRepository get() {
    return create(provider.get());
  }
}

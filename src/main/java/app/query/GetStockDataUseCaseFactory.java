package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and returns a new GetStockDataUseCase around it.
 */
public final class GetStockDataUseCaseFactory implements Provider<GetStockDataUseCase> {
  private final Provider<TradeDataSource> provider;

  public GetStockDataUseCaseFactory(Provider<TradeDataSource> provider) {
    this.provider = provider;
  }

  public static GetStockDataUseCaseFactory of(Provider<TradeDataSource> provider) {
    return new GetStockDataUseCaseFactory(provider);
  }

  public static GetStockDataUseCase create(TradeDataSource instance) {
    return new GetStockDataUseCase(instance);
  }

  @Override
  public GetStockDataUseCase get() {
    return create(provider.get());
  }
}

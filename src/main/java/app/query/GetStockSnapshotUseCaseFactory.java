package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and builds a new GetStockSnapshotUseCase from it.
 */
public final class GetStockSnapshotUseCaseFactory implements Provider<GetStockSnapshotUseCase> {
  private final Provider<TradeDataSource> provider;

  public GetStockSnapshotUseCaseFactory(Provider<TradeDataSource> provider) {
    this.provider = provider;
  }

  public static GetStockSnapshotUseCaseFactory of(Provider<TradeDataSource> provider) {
    return new GetStockSnapshotUseCaseFactory(provider);
  }

  public static GetStockSnapshotUseCase create(TradeDataSource instance) {
    return new GetStockSnapshotUseCase(instance);
  }

  @Override
  public GetStockSnapshotUseCase get() {
    return create(provider.get());
  }
}

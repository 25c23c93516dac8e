package app.query;

import app.api.TradeDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a TradeDataSource and returns a new GetHeatMapUseCase around it.
 */
public final class GetHeatMapUseCaseFactory implements Provider<GetHeatMapUseCase> {
  private final Provider<TradeDataSource> provider;

  public GetHeatMapUseCaseFactory(Provider<TradeDataSource> provider) {
    this.provider = provider;
  }

  public static GetHeatMapUseCaseFactory of(Provider<TradeDataSource> provider) {
    return new GetHeatMapUseCaseFactory(provider);
  }

  public static GetHeatMapUseCase create(TradeDataSource instance) {
    return new GetHeatMapUseCase(instance);
  }

  @Override
  public GetHeatMapUseCase get() {
    return create(provider.get());
  }
}

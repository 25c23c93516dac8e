package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class ResetPortfolioUseCaseFactory implements Provider<ResetPortfolioUseCase> {
  private final Provider<ApiService> provider;

  public ResetPortfolioUseCaseFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static ResetPortfolioUseCaseFactory of(Provider<ApiService> provider) {
    return new ResetPortfolioUseCaseFactory(provider);
  }

  public static ResetPortfolioUseCase create(ApiService api) {
    return new ResetPortfolioUseCase(api);
  }

  /**
   * get() calls provider.get() on each call and returns a new ResetPortfolioUseCase built from it.
   */
  @Override
  public ResetPortfolioUseCase get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class ReportTradeUseCaseFactory implements Provider<ReportTradeUseCase> {
  private final Provider<PostDataSource> provider;

  public ReportTradeUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static ReportTradeUseCaseFactory of(Provider<PostDataSource> provider) {
    return new ReportTradeUseCaseFactory(provider);
  }

  public static ReportTradeUseCase create(PostDataSource api) {
    return new ReportTradeUseCase(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new ReportTradeUseCase.
   */
  @Override
  public ReportTradeUseCase get() {
    return create(provider.get());
  }
}

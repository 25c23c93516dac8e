package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and builds a new ReportPresenter from it.
 */
public final class ReportFactory implements Provider<ReportPresenter> {
  private final Provider<PostDataSource> provider;

  public ReportFactory(Provider<PostDataSource> provider) {
    this.provider = provider;
  }

  public static ReportFactory of(Provider<PostDataSource> provider) {
    return new ReportFactory(provider);
  }

  public static ReportPresenter create(PostDataSource instance) {
    return new ReportPresenter(instance);
  }

  @Override
  public ReportPresenter get() {
    return create(provider.get());
  }
}

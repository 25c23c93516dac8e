package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and builds a new ReportPresenter from it.
 */
public final class RemoveAbusePostUseCaseFactory implements Provider<ReportPresenter> {
  private final Provider<PostDataSource> provider;

  public RemoveAbusePostUseCaseFactory(Provider<PostDataSource> provider) {
    this.provider = provider;
  }

  public static RemoveAbusePostUseCaseFactory of(Provider<PostDataSource> provider) {
    return new RemoveAbusePostUseCaseFactory(provider);
  }

  public static ReportPresenter create(PostDataSource instance) {
    return new ReportPresenter(instance);
  }

  @Override
  public ReportPresenter get() {
    return create(provider.get());
  }
}

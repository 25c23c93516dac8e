package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new PagePresenter from it.
 */
public final class GetHomeFeedUpdatesInfoUseCaseFactory implements Provider<PagePresenter> {
  private final Provider<ApiService> provider;

  public GetHomeFeedUpdatesInfoUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static GetHomeFeedUpdatesInfoUseCaseFactory of(Provider<ApiService> provider) {
    return new GetHomeFeedUpdatesInfoUseCaseFactory(provider);
  }

  public static PagePresenter create(ApiService instance) {
    return new PagePresenter(instance);
  }

  @Override
  public PagePresenter get() {
    return create(provider.get());
  }
}

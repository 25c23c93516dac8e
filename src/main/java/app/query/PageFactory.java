package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and builds a new PagePresenter from it.
 */
public final class PageFactory implements a_2<PagePresenter> {
  private final a_2<ApiService> provider;

  public PageFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static PageFactory of(a_2<ApiService> provider) {
    return new PageFactory(provider);
  }

  public static PagePresenter create(ApiService instance) {
    return new PagePresenter(instance);
  }

  @Override
  public PagePresenter get() {
    return create(provider.get());
  }
}

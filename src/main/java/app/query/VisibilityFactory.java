package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and builds a new VisibilityPresenter; no instance
 * is reused.
 */
public final class VisibilityFactory implements a_2<VisibilityPresenter> {
  private final a_2<ApiService> provider;

  public VisibilityFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static VisibilityFactory of(a_2<ApiService> provider) {
    return new VisibilityFactory(provider);
  }

  public static VisibilityPresenter create(ApiService instance) {
    return new VisibilityPresenter(instance);
  }

  @Override
  public VisibilityPresenter get() {
    return create(provider.get());
  }
}

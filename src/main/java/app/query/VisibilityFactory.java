package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new VisibilityPresenter; no instance
 * is reused.
 */
public final class VisibilityFactory implements Provider<VisibilityPresenter> {
  private final Provider<ApiService> provider;

  public VisibilityFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static VisibilityFactory of(Provider<ApiService> provider) {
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

package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and builds a new NamePresenter from it.
 */
public final class NameFactory implements a_2<NamePresenter> {
  private final a_2<ApiService> provider;

  public NameFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static NameFactory of(a_2<ApiService> provider) {
    return new NameFactory(provider);
  }

  public static NamePresenter create(ApiService instance) {
    return new NamePresenter(instance);
  }

  @Override
  public NamePresenter get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new NamePresenter from it.
 */
public final class NameFactory implements Provider<NamePresenter> {
  private final Provider<ApiService> provider;

  public NameFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static NameFactory of(Provider<ApiService> provider) {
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

package app.query;

import app.api.PubService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PubService and builds a new ListPresenter from it.
 */
public final class ListFactory implements Provider<ListPresenter> {
  private final Provider<PubService> provider;

  public ListFactory(Provider<PubService> provider) {
    this.provider = provider;
  }

  public static ListFactory of(Provider<PubService> provider) {
    return new ListFactory(provider);
  }

  public static ListPresenter create(PubService instance) {
    return new ListPresenter(instance);
  }

  @Override
  public ListPresenter get() {
    return create(provider.get());
  }
}

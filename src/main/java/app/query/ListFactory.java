package app.query;

import app.api.PubService;
import gh.a_2;

/**
 * Each get() asks the provider for a PubService and builds a new ListPresenter from it.
 */
public final class ListFactory implements a_2<ListPresenter> {
  private final a_2<PubService> provider;

  public ListFactory(a_2<PubService> provider) {
    this.provider = provider;
  }

  public static ListFactory of(a_2<PubService> provider) {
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

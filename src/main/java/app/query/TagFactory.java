package app.query;

import app.api.PubService;
import gh.a_2;

/**
 * Each get() asks the provider for a PubService and returns a new CategoryRepository around it.
 */
public final class TagFactory implements a_2<CategoryRepository> {
  private final a_2<PubService> provider;

  public TagFactory(a_2<PubService> provider) {
    this.provider = provider;
  }

  public static TagFactory of(a_2<PubService> provider) {
    return new TagFactory(provider);
  }

  public static CategoryRepository create(PubService instance) {
    return new CategoryRepository(instance);
  }

  @Override
  public CategoryRepository get() {
    return create(provider.get());
  }
}

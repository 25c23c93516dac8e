package app.query;

import app.api.PubService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PubService and returns a new CategoryRepository around it.
 */
public final class TagFactory implements Provider<CategoryRepository> {
  private final Provider<PubService> provider;

  public TagFactory(Provider<PubService> provider) {
    this.provider = provider;
  }

  public static TagFactory of(Provider<PubService> provider) {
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

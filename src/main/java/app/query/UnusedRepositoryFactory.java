package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new UnusedRepository.
 */
public final class UnusedRepositoryFactory implements Provider<UnusedRepository> {
  private final Provider<PostDataSource> provider;

  public UnusedRepositoryFactory(Provider<PostDataSource> provider) {
    this.provider = provider;
  }

  public static UnusedRepositoryFactory of(Provider<PostDataSource> provider) {
    return new UnusedRepositoryFactory(provider);
  }

  public static UnusedRepository create(PostDataSource instance) {
    return new UnusedRepository(instance);
  }

  @Override
  public UnusedRepository get() {
    return create(provider.get());
  }
}

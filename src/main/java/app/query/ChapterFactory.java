package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new UnusedRepository.
 */
public final class ChapterFactory implements Provider<UnusedRepository> {
  private final Provider<PostDataSource> provider;

  public ChapterFactory(Provider<PostDataSource> provider) {
    this.provider = provider;
  }

  public static ChapterFactory of(Provider<PostDataSource> provider) {
    return new ChapterFactory(provider);
  }

  public static UnusedRepository create(PostDataSource instance) {
    return new UnusedRepository(instance);
  }

  @Override
  public UnusedRepository get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and wraps it in a new UnusedRepository.
 */
public final class ChapterFactory implements Provider<UnusedRepository> {
  private final Provider<ChapterApi> provider;

  public ChapterFactory(Provider<ChapterApi> provider) {
    this.provider = provider;
  }

  public static ChapterFactory of(Provider<ChapterApi> provider) {
    return new ChapterFactory(provider);
  }

  public static UnusedRepository create(ChapterApi instance) {
    return new UnusedRepository(instance);
  }

  @Override
  public UnusedRepository get() {
    return create(provider.get());
  }
}

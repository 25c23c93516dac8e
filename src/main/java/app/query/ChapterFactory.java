package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() asks the provider for a ChapterApi and wraps it in a new UnusedRepository.
 */
public final class ChapterFactory implements a_2<UnusedRepository> {
  private final a_2<ChapterApi> provider;

  public ChapterFactory(a_2<ChapterApi> provider) {
    this.provider = provider;
  }

  public static ChapterFactory of(a_2<ChapterApi> provider) {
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

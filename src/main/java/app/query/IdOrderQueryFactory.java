package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class IdOrderQueryFactory implements Provider<IdOrderQuery> {
  private final Provider<ChapterApi> provider;

  public IdOrderQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static IdOrderQueryFactory of(Provider<ChapterApi> provider) {
    return new IdOrderQueryFactory(provider);
  }

  public static IdOrderQuery create(ChapterApi api) {
    return new IdOrderQuery(api);
  }

  /**
   * Every get() calls provider.get() and returns a new IdOrderQuery; nothing is cached between
   * calls.
   */
  @Override
  public IdOrderQuery get() {
    return create(provider.get());
  }
}

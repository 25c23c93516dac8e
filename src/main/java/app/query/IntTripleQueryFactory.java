package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class IntTripleQueryFactory implements Provider<IntTripleQuery> {
  private final Provider<ChapterApi> provider;

  public IntTripleQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static IntTripleQueryFactory of(Provider<ChapterApi> provider) {
    return new IntTripleQueryFactory(provider);
  }

  public static IntTripleQuery create(ChapterApi api) {
    return new IntTripleQuery(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new IntTripleQuery.
   */
  @Override
  public IntTripleQuery get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class IdLabelQueryFactory implements Provider<IdLabelQuery> {
  private final Provider<ChapterApi> provider;

  public IdLabelQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static IdLabelQueryFactory of(Provider<ChapterApi> provider) {
    return new IdLabelQueryFactory(provider);
  }

  public static IdLabelQuery create(ChapterApi api) {
    return new IdLabelQuery(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new IdLabelQuery.
   */
  @Override
  public IdLabelQuery get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class MultiFieldQueryFactory implements a_2<MultiFieldQuery> {
  private final a_2<ChapterApi> provider;

  public MultiFieldQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static MultiFieldQueryFactory of(a_2<ChapterApi> provider) {
    return new MultiFieldQueryFactory(provider);
  }

  public static MultiFieldQuery create(ChapterApi api) {
    return new MultiFieldQuery(api);
  }

  /**
   * Each get() calls provider.get() and builds a new MultiFieldQuery; create() takes the service
   * directly instead.
   */
  @Override
  public MultiFieldQuery get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class ModelCountQueryFactory implements a_2<ModelCountQuery> {
  private final a_2<ChapterApi> provider;

  public ModelCountQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static ModelCountQueryFactory of(a_2<ChapterApi> provider) {
    return new ModelCountQueryFactory(provider);
  }

  public static ModelCountQuery create(ChapterApi api) {
    return new ModelCountQuery(api);
  }

  /**
   * Calls provider.get() on each get() and returns a new ModelCountQuery; create() takes the
   * service directly instead.
   */
  @Override
  public ModelCountQuery get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class MultiFieldQueryFactory implements Provider<MultiFieldQuery> {
  private final Provider<ChapterApi> provider;

  public MultiFieldQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static MultiFieldQueryFactory of(Provider<ChapterApi> provider) {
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

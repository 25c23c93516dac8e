package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class MultiFieldQueryFactory implements Provider<MultiFieldQuery> {
  private final Provider<PostDataSource> provider;

  public MultiFieldQueryFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static MultiFieldQueryFactory of(Provider<PostDataSource> provider) {
    return new MultiFieldQueryFactory(provider);
  }

  public static MultiFieldQuery create(PostDataSource api) {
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

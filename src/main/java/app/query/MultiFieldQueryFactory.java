package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class MultiFieldQueryFactory implements Provider<GetHotPostsUseCase> {
  private final Provider<PostDataSource> provider;

  public MultiFieldQueryFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static MultiFieldQueryFactory of(Provider<PostDataSource> provider) {
    return new MultiFieldQueryFactory(provider);
  }

  public static GetHotPostsUseCase create(PostDataSource api) {
    return new GetHotPostsUseCase(api);
  }

  /**
   * Each get() calls provider.get() and builds a new GetHotPostsUseCase; create() takes the service
   * directly instead.
   */
  @Override
  public GetHotPostsUseCase get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class GetHomeHotPostsUseCaseFactory implements Provider<GetHomeHotPostsUseCase> {
  private final Provider<PostDataSource> provider;

  public GetHomeHotPostsUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static GetHomeHotPostsUseCaseFactory of(Provider<PostDataSource> provider) {
    return new GetHomeHotPostsUseCaseFactory(provider);
  }

  public static GetHomeHotPostsUseCase create(PostDataSource api) {
    return new GetHomeHotPostsUseCase(api);
  }

  /**
   * Each get() calls provider.get() and wraps the result in a new GetHomeHotPostsUseCase; no instance is
   * reused.
   */
  @Override
  public GetHomeHotPostsUseCase get() {
    return create(provider.get());
  }
}

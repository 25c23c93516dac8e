package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class GetPostDetailsUseCaseFactory implements Provider<GetPostDetailsUseCase> {
  private final Provider<PostDataSource> provider;

  public GetPostDetailsUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static GetPostDetailsUseCaseFactory of(Provider<PostDataSource> provider) {
    return new GetPostDetailsUseCaseFactory(provider);
  }

  public static GetPostDetailsUseCase create(PostDataSource api) {
    return new GetPostDetailsUseCase(api);
  }

  /**
   * Calls provider.get() on every call and wraps the result in a new GetPostDetailsUseCase; nothing is
   * cached here.
   */
  @Override
  public GetPostDetailsUseCase get() {
    return create(provider.get());
  }
}

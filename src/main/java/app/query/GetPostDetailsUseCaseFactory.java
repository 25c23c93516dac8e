package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class GetPostDetailsUseCaseFactory implements Provider<ConfigPresenter> {
  private final Provider<PostDataSource> provider;

  public GetPostDetailsUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static GetPostDetailsUseCaseFactory of(Provider<PostDataSource> provider) {
    return new GetPostDetailsUseCaseFactory(provider);
  }

  public static ConfigPresenter create(PostDataSource api) {
    return new ConfigPresenter(api);
  }

  /**
   * Calls provider.get() on every call and wraps the result in a new ConfigPresenter; nothing is
   * cached here.
   */
  @Override
  public ConfigPresenter get() {
    return create(provider.get());
  }
}

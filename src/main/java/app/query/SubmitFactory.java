package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and builds a new SubmitPresenter from it.
 */
public final class SubmitFactory implements Provider<SubmitPresenter> {
  private final Provider<PostDataSource> provider;

  public SubmitFactory(Provider<PostDataSource> provider) {
    this.provider = provider;
  }

  public static SubmitFactory of(Provider<PostDataSource> provider) {
    return new SubmitFactory(provider);
  }

  public static SubmitPresenter create(PostDataSource instance) {
    return new SubmitPresenter(instance);
  }

  @Override
  public SubmitPresenter get() {
    return create(provider.get());
  }
}

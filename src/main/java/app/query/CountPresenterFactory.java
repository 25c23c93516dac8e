package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class CountPresenterFactory implements Provider<CountPresenter> {
  private final Provider<PostDataSource> provider;

  public CountPresenterFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static CountPresenterFactory of(Provider<PostDataSource> provider) {
    return new CountPresenterFactory(provider);
  }

  public static CountPresenter create(PostDataSource api) {
    return new CountPresenter(api);
  }

  /**
   * get() calls provider.get() each time and builds a fresh CountPresenter from it; static
   * create() skips the provider.
   */
  @Override
  public CountPresenter get() {
    return create(provider.get());
  }
}

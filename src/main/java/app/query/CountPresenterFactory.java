package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class CountPresenterFactory implements Provider<CountPresenter> {
  private final Provider<ChapterApi> provider;

  public CountPresenterFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static CountPresenterFactory of(Provider<ChapterApi> provider) {
    return new CountPresenterFactory(provider);
  }

  public static CountPresenter create(ChapterApi api) {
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

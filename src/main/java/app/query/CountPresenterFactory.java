package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class CountPresenterFactory implements a_2<CountPresenter> {
  private final a_2<ChapterApi> provider;

  public CountPresenterFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static CountPresenterFactory of(a_2<ChapterApi> provider) {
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

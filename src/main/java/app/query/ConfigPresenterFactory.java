package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class ConfigPresenterFactory implements a_2<ConfigPresenter> {
  private final a_2<ChapterApi> provider;

  public ConfigPresenterFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static ConfigPresenterFactory of(a_2<ChapterApi> provider) {
    return new ConfigPresenterFactory(provider);
  }

  public static ConfigPresenter create(ChapterApi api) {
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

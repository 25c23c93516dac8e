package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class ConfigPresenterFactory implements Provider<ConfigPresenter> {
  private final Provider<ChapterApi> provider;

  public ConfigPresenterFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static ConfigPresenterFactory of(Provider<ChapterApi> provider) {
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

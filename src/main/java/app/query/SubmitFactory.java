package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and builds a new SubmitPresenter from it.
 */
public final class SubmitFactory implements Provider<SubmitPresenter> {
  private final Provider<ChapterApi> provider;

  public SubmitFactory(Provider<ChapterApi> provider) {
    this.provider = provider;
  }

  public static SubmitFactory of(Provider<ChapterApi> provider) {
    return new SubmitFactory(provider);
  }

  public static SubmitPresenter create(ChapterApi instance) {
    return new SubmitPresenter(instance);
  }

  @Override
  public SubmitPresenter get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() asks the provider for a ChapterApi and builds a new SubmitPresenter from it.
 */
public final class SubmitFactory implements a_2<SubmitPresenter> {
  private final a_2<ChapterApi> provider;

  public SubmitFactory(a_2<ChapterApi> provider) {
    this.provider = provider;
  }

  public static SubmitFactory of(a_2<ChapterApi> provider) {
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

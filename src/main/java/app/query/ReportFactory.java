package app.query;

import app.api.ChapterApi;
import gh.a_2;

/**
 * Each get() asks the provider for a ChapterApi and builds a new ReportPresenter from it.
 */
public final class ReportFactory implements a_2<ReportPresenter> {
  private final a_2<ChapterApi> provider;

  public ReportFactory(a_2<ChapterApi> provider) {
    this.provider = provider;
  }

  public static ReportFactory of(a_2<ChapterApi> provider) {
    return new ReportFactory(provider);
  }

  public static ReportPresenter create(ChapterApi instance) {
    return new ReportPresenter(instance);
  }

  @Override
  public ReportPresenter get() {
    return create(provider.get());
  }
}

package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and builds a new ReportPresenter from it.
 */
public final class ReportFactory implements Provider<ReportPresenter> {
  private final Provider<ChapterApi> provider;

  public ReportFactory(Provider<ChapterApi> provider) {
    this.provider = provider;
  }

  public static ReportFactory of(Provider<ChapterApi> provider) {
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

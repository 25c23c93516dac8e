package app.presenter;

import app.query.RecordRepository;

public final class ReportPresenterInjector {
  /**
   * Writes the field directly, so reportRepository must stay non-private.
   */
  public static void injectReportRepository(ReportPresenter target, RecordRepository service) {
    target.reportRepository = service;
  }
}

/*
 * Assigns the given AbuseReportUseCase to the package-private reportRepository field of a
 * ReportPresenter.
 */
package app.presenter;

import app.query.AbuseReportUseCase;

public final class ReportPresenterInjector {
  public static void injectReportRepository(ReportPresenter target, AbuseReportUseCase reportRepository) {
    target.reportRepository = reportRepository;
  }
}

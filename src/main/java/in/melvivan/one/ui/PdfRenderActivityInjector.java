/*
 * Static setters that give a PdfRenderActivity its analytics tracker, download presenter and toast
 * helper.
 */
package in.melvivan.one.ui;

import app.presenter.FileDownloadPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class PdfRenderActivityInjector {
  public static void injectAnalyticsTracker(PdfRenderActivity target,
      AnalyticsTracker analyticsTracker) {
    target.analyticsTracker20 = analyticsTracker;
  }

  public static void injectPdfPresenter(PdfRenderActivity target, FileDownloadPresenter pdfHelper) {
    // The FileDownloadPresenter arrives as pdfHelper and is stored in pdfPresenter.
    target.pdfPresenter = pdfHelper;
  }

  public static void injectToastHandler(PdfRenderActivity target, ToastHelper toastHelper) {
    target.messageHelper = toastHelper;
  }
}

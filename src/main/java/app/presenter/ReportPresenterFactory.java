/*
 * Creates a ReportPresenter with its no-argument constructor; reportRepository is left unset.
 */
package app.presenter;

import di.InstanceFactory;

public final class ReportPresenterFactory implements InstanceFactory {
  public static ReportPresenter newInstance() {
    return new ReportPresenter();
  }
}

package app.presenter;

import javax.inject.Provider;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class ReportPresenterFactory implements Provider {
  public static ReportPresenter newInstance() {
    return new ReportPresenter();
  }
}

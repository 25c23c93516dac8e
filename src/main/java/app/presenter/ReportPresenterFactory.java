package app.presenter;

import gh.a_2;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class ReportPresenterFactory implements a_2 {
  public static ReportPresenter newInstance() {
    return new ReportPresenter();
  }
}

package app.presenter;

import gh.a_2;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class SubscriptionPlanPresenterFactory implements a_2 {
  public static SubscriptionPlanPresenter newInstance() {
    return new SubscriptionPlanPresenter();
  }
}

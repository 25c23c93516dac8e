package app.presenter;

import javax.inject.Provider;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class SubscriptionPlanPresenterFactory implements Provider {
  public static SubscriptionPlanPresenter newInstance() {
    return new SubscriptionPlanPresenter();
  }
}

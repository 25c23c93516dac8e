/*
 * Creates a SubscriptionPlanPresenter with its no-argument constructor; its collaborators are not
 * set here.
 */
package app.presenter;

import di.InstanceFactory;

public final class SubscriptionPlanPresenterFactory implements InstanceFactory {
  public static SubscriptionPlanPresenter newInstance() {
    return new SubscriptionPlanPresenter();
  }
}

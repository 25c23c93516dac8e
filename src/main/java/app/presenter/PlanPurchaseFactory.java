/*
 * Returns the PlanPurchaseAction made by the given ObjectFactory, throwing if that is null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.InstanceFactory;

public final class PlanPurchaseFactory implements InstanceFactory {
  public static PlanPurchaseAction providePlanPurchase(ObjectFactory provider) {
    return Preconditions.checkNotNullFromProvides(provider.createPlanPurchaseAction());
  }
}

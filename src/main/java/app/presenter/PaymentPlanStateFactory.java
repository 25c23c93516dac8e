/*
 * Returns the PaymentPlanState made by the given ObjectFactory, throwing if that is null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.InstanceFactory;

public final class PaymentPlanStateFactory implements InstanceFactory {
  public static PaymentPlanState provideChannelPresenter(ObjectFactory provider) {
    return Preconditions.checkNotNullFromProvides(provider.createPaymentPlanState());
  }
}

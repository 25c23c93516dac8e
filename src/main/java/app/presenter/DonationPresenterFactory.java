/*
 * Builds a DonationPresenter through ObjectFactory.createDonationPresenter, passing the broker
 * wrapper and payment converter. checkNotNullFromProvides throws if that method returns null.
 */
package app.presenter;

import app.query.BrokerWrapper;

import di.InstanceFactory;

import mapper.PaymentInfoConverter;

public final class DonationPresenterFactory implements InstanceFactory {
  public static DonationPresenter provide(ObjectFactory dependencyContainer,
      BrokerWrapper brokerWrapper, PaymentInfoConverter paymentInfoConverter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(dependencyContainer.createDonationPresenter(brokerWrapper, paymentInfoConverter));
  }
}

package app.presenter;

import app.query.BrokerWrapper;

import javax.inject.Provider;

import mapper.PaymentInfoConverter;

/**
 * Creation is delegated to the dependency container, using the given broker wrapper and converter.
 */
public final class DonationPresenterFactory implements Provider {
  public static DonationPresenter provide(ObjectFactory dependencyContainer,
      BrokerWrapper brokerWrapper, PaymentInfoConverter paymentInfoConverter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(dependencyContainer.createDonationPresenter(brokerWrapper, paymentInfoConverter));
  }
}

/*
 * Builds a ProfilePaymentPresenter by passing the BrokerWrapper, HealthQueries and
 * PaymentInfoConverter straight to ObjectFactory.createProfilePaymentPresenter. Dagger's
 * checkNotNullFromProvides throws a NullPointerException instead of returning a null presenter.
 */
package app.presenter;

import app.query.BrokerWrapper;
import app.query.HealthQueries;

import dagger.internal.Preconditions;

import di.InstanceFactory;

import mapper.PaymentInfoConverter;

/**
 * A factory that creates the ProfilePaymentPresenter.
 */

public final class ProfilePaymentPresenterFactory implements InstanceFactory {

    public static ProfilePaymentPresenter provideProfilePaymentPresenter(ObjectFactory factory, BrokerWrapper brokerWrapper, HealthQueries healthQueries, PaymentInfoConverter mapper) {
        return Preconditions.checkNotNullFromProvides(factory.createProfilePaymentPresenter(brokerWrapper, healthQueries, mapper));
    }
}

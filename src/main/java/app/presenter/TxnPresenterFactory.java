/*
 * Creates a TxnPresenter through ObjectFactory.createTxnPresenter, passing the
 * TranslationPresenter and TxnStatusConverter unchanged. A null result is rejected by Dagger's
 * checkNotNullFromProvides.
 */
package app.presenter;

import app.query.TranslationPresenter;

import dagger.internal.Preconditions;

import di.InstanceFactory;

import mapper.TxnStatusConverter;

/**
 * A factory that creates the TxnPresenter.
 */

public final class TxnPresenterFactory implements InstanceFactory {

    public static TxnPresenter provideTxnPresenter(ObjectFactory factory, TranslationPresenter translationPresenter, TxnStatusConverter mapper) {
        return Preconditions.checkNotNullFromProvides(factory.createTxnPresenter(translationPresenter, mapper));
    }
}

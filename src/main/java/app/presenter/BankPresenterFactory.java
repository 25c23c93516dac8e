package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the BankPresenter.
 */

public final class BankPresenterFactory implements InstanceFactory {

    /**
     * Returns a new presenter each time. Its fields stay null until BankPresenterInjector sets
     * them.
     */
    public static BankPresenter provideBankPresenter() {
        return new BankPresenter();
    }
}

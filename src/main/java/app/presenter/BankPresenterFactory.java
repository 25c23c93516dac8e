package app.presenter;

import di.BindingFactory;

/**
 * A factory that creates the BankPresenter.
 */

public final class BankPresenterFactory implements BindingFactory {

    /**
     * Returns a new presenter each time. Its fields stay null until BankPresenterInjector sets
     * them.
     */
    public static BankPresenter provideBankPresenter() {
        return new BankPresenter();
    }
}

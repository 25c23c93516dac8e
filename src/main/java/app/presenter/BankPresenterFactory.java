package app.presenter;

import gh.InstanceProvider;

/**
 * A factory that creates the BankPresenter.
 */

public final class BankPresenterFactory implements InstanceProvider {

    /**
     * Returns a new presenter each time. Its fields stay null until BankPresenterInjector sets
     * them.
     */
    public static BankPresenter provideBankPresenter() {
        return new BankPresenter();
    }
}

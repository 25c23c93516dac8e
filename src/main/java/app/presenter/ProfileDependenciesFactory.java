package app.presenter;

import javax.inject.Provider;

/**
 * Every create() call returns a new StockDetailPresenter, never a shared one.
 */
public final class ProfileDependenciesFactory implements Provider {
    public static StockDetailPresenter create() {
        return new StockDetailPresenter();
    }
}

package app.presenter;

import gh.a_2;

/**
 * Every create() call returns a new StockDetailPresenter, never a shared one.
 */
public final class ProfileDependenciesFactory implements a_2 {
    public static StockDetailPresenter create() {
        return new StockDetailPresenter();
    }
}

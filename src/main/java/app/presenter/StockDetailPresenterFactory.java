/*
 * Builds a new StockDetailPresenter on each call to the static create method.
 */
package app.presenter;

import di.InstanceFactory;

public final class StockDetailPresenterFactory implements InstanceFactory {
    public static StockDetailPresenter create() {
        return new StockDetailPresenter();
    }
}

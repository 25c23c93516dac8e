/*
 * Returns a new HomePresenter on every call to create.
 */
package app.presenter;

import di.InstanceFactory;

public final class HomePresenterFactory implements InstanceFactory {
    public static HomePresenter create() {
        return new HomePresenter();
    }
}

/*
 * Builds a new PubPresenter on each call to its static create method.
 */
package app.presenter;

import di.InstanceFactory;

public final class PubPresenterFactory implements InstanceFactory {

    public static PubPresenter create() {
        return new PubPresenter();
    }

}

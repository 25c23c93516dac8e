/*
 * Offers two static create overloads: passing an RxBus builds a DiscoverPresenter with it, and
 * passing nothing builds a new SearchPresenter.
 */
package app.presenter;

import di.InstanceFactory;

import in.melvivan.data.util.RxBus;

public final class SearchPresenterFactory implements InstanceFactory {

    public static DiscoverPresenter create(RxBus eventBus) {
        return new DiscoverPresenter(eventBus);
    }

    public static SearchPresenter create() {
        return new SearchPresenter();
    }
}

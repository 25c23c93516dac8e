package app.presenter;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

public final class SearchPresenterFactory implements Provider {

    /**
     * Returns a new DiscoverPresenter bound to the given bus on every call.
     */
    public static DiscoverPresenter create(RxBus eventBus) {
        return new DiscoverPresenter(eventBus);
    }

}

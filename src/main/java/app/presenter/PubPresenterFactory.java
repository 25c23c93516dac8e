package app.presenter;

import javax.inject.Provider;

public final class PubPresenterFactory implements Provider {

    /**
     * Returns a new PubPresenter whose repositories and eventBus start null. init uses eventBus,
     * so they must be assigned first.
     */
    public static PubPresenter create() {
        return new PubPresenter();
    }

}

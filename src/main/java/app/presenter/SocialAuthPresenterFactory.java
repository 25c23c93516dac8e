package app.presenter;

import javax.inject.Provider;

public final class SocialAuthPresenterFactory implements Provider {
    /**
     * Dependencies stay null until injected, and attachView must run before any request.
     */
    public static SocialAuthPresenter newInstance() {
        return new SocialAuthPresenter();
    }
}

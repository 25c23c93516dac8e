package app.presenter;

import di.InstanceFactory;

public final class SocialAuthPresenterFactory implements InstanceFactory {
    /**
     * Dependencies stay null until injected, and attachView must run before any request.
     */
    public static SocialAuthPresenter newInstance() {
        return new SocialAuthPresenter();
    }
}

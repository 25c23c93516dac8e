package app.presenter;

import gh.a_2;

public final class SocialAuthPresenterFactory implements a_2 {
    /**
     * Dependencies stay null until injected, and attachView must run before any request.
     */
    public static SocialAuthPresenter newInstance() {
        return new SocialAuthPresenter();
    }
}

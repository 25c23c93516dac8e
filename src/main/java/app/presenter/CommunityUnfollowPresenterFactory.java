package app.presenter;

import javax.inject.Provider;

public final class CommunityUnfollowPresenterFactory implements Provider {
    /**
     * Ids and disposables stay unset until setCommunityIds runs; attachView alone is not enough.
     */
    public static CommunityUnfollowPresenter newInstance() {
        return new CommunityUnfollowPresenter();
    }
}

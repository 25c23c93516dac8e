package app.presenter;

import gh.a_2;

public final class CommunityUnfollowPresenterFactory implements a_2 {
    /**
     * Ids and disposables stay unset until setCommunityIds runs; attachView alone is not enough.
     */
    public static CommunityUnfollowPresenter newInstance() {
        return new CommunityUnfollowPresenter();
    }
}

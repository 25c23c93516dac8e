/*
 * Returns a fresh CommunityUnfollowPresenter on each call; the constructor sets no fields.
 */
package app.presenter;

import di.InstanceFactory;

public final class CommunityUnfollowPresenterFactory implements InstanceFactory {
    public static CommunityUnfollowPresenter newInstance() {
        return new CommunityUnfollowPresenter();
    }
}

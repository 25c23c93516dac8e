/*
 * Returns a new LeaderboardPresenter on every call to create.
 */
package app.presenter;

import di.InstanceFactory;

public final class LeaderboardPresenterFactory implements InstanceFactory {
    public static LeaderboardPresenter create() {
        return new LeaderboardPresenter();
    }
}

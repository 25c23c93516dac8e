package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the UserProfilePresenter2.
 */

public final class UserProfilePresenterFactory2 implements InstanceFactory {

    /**
     * Returns a new UserProfilePresenter2 on every call; nothing is cached.
     */
    public static UserProfilePresenter2 provideUserProfilePresenter() {
        return new UserProfilePresenter2();
    }
}
